/*
 * Gathers unrelated static helpers in the companion: tagged logging, a byte-size estimate for node
 * trees, and reflective loading of the WebView support-library provider factory. It also parses
 * RSA public keys, checks SHA256withRSA signatures, fetches a key by id with a bounded wait, and
 * resolves a serializer for a KType. measureTree recurses through children and calls measureNode
 * for leaves and priorities. Subclasses only have to supply lookup.
 */
package util

import android.os.Build
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import checks.Asserts
import com.applovin.impl.O_2
import com.facebook.FacebookSdk
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KType
import kotlin.reflect.x_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.h_2
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.internal.V_2
import node.BooleanNode
import node.ChildrenNode
import node.DoubleNode
import node.LeafNode
import node.LongNode
import node.Node
import node.StringNode

abstract class TokenUtils {

    companion object {
        /**
         * Appending an empty string turns a null message into "null", so Log never receives null.
         * All three loggers share one tag.
         */
        @JvmStatic
        fun logDebug(message: String?) {
            Log.d("PlantIdentifier-log-tag->", message + "")
        }

        @JvmStatic
        fun logError(message: String?) {
            Log.e("PlantIdentifier-log-tag->", message + "")
        }

        @JvmStatic
        fun logInfo(message: String?) {
            Log.i("PlantIdentifier-log-tag->", message + "")
        }

        /**
         * Fixed costs are 8 for double and long, 4 for boolean, and 2 plus the length for strings.
         * A non-empty priority adds 24 plus its own size. Example: "abc" alone is 5, and with a
         * long priority it is 5 + 24 + 8 = 37. Any other leaf type throws.
         */
        @JvmStatic
        fun measureNode(node: LeafNode): Long {
            var size: Long
            when (node) {
                is DoubleNode, is LongNode -> size = 8
                is BooleanNode -> size = 4
                is StringNode -> size = (2 + node.value.length).toLong()
                else -> throw IllegalArgumentException("Unknown leaf node type: " + node.javaClass)
            }
            if (node.priority.isEmpty()) return size
            else return size + 24 + measureNode(node.priority as LeafNode)
        }

        /**
         * An empty node counts 4, and a leaf uses measureNode. Otherwise the size is 1, plus 4 +
         * key length + subtree size for each child, plus 12 + priority size if a priority is set.
         * Example: one child "a" holding a boolean gives 1 + 4 + 1 + 4 = 10.
         */
        @JvmStatic
        fun measureTree(tree: Node): Long {
            if (tree.isEmpty()) return 4
            if (tree.isLeafNode()) return measureNode(tree as LeafNode)
            Asserts.check("Unexpected node type: ${tree.javaClass}", tree is ChildrenNode)
            var size = 1.toLong()
            for (child in tree) {
                size += 4 + child.name.key.length + measureTree(child.node)
            }
            if (!tree.getPriority().isEmpty()) size += 12 + measureNode(tree.getPriority() as LeafNode)
            return size
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Loads the glue class from WebView's own class loader without initialising it, then
         * invokes its static factory method. Reflection failures on the older path are rethrown as
         * RuntimeException; later failures escape as the declared checked exceptions.
         */
        fun getWebViewProviderFactory(): InvocationHandler {
            // From API 28 the loader comes from WebView.getWebViewClassLoader. Below that it is taken from
            // the factory returned by WebView.getFactory, which is made accessible and invoked
            // statically with a null receiver.
            val loader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
                WebView.getWebViewClassLoader()
            } else {
                val factory = try {
                    val getFactoryMethod = WebView::class.java.getDeclaredMethod("getFactory")
                    getFactoryMethod.isAccessible = true
                    getFactoryMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                factory.javaClass.getClassLoader()
            }
            val reflectionClass =
                Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
            val method = reflectionClass.getDeclaredMethod("createWebViewProviderFactory")
            return method.invoke(null) as InvocationHandler
        }

        /**
         * Strips newlines and the PEM markers, Base64-decodes the rest, and reads it as an X.509
         * RSA key. Malformed Base64 throws IllegalArgumentException, and a bad key body throws
         * InvalidKeySpecException.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(key: String): PublicKey {
            val removeBegin = "-----BEGIN PUBLIC KEY-----"
            val removeEnd = "-----END PUBLIC KEY-----"
            var content = key.replace("\n", "")
            content = content.replace(removeBegin, "")
            content = content.replace(removeEnd, "")
            val decode = Base64.decode(content, Base64.DEFAULT)
            val ks = X509EncodedKeySpec(decode)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(ks)
        }

        /**
         * Runs the request on the Facebook SDK executor and blocks the calling thread for up to
         * 5000 ms. The answer is read from the shared ref afterwards, so a timeout yields whatever
         * was stored, possibly null.
         */
        @JvmStatic
        @Throws(InterruptedException::class, MalformedURLException::class)
        fun fetchPublicKey(kid: String): String? {
            val url = URL("https", "www." + FacebookSdk.getFacebookDomain(), "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition = lock.newCondition()
            val result = Ref.ObjectRef<String?>()
            FacebookSdk.getExecutor().execute(O_2(url, result, kid, lock, condition, 5))
            // The lock must be held for condition.await to be called.
            lock.lock()
            try {
                // Wait for result
                condition.await(5000, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            return result.element as String?
        }

        /**
         * First tries a cache picked by nullability and by whether type arguments exist. On a miss
         * it falls back to serializers built from registry. Star projections are rejected. With
         * failOnMissing false, a failed cached lookup returns null at once; with it true, the
         * failure becomes a plain miss and the fallback still runs.
         */
        @JvmStatic
        fun createKType(registry: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<*>? {
            val kClass = V_2.f(type)
            val typeReference = type as TypeReference
            val isNullable = typeReference.isMarkedNullable

            val kotlinTypeArguments = ArrayList<KType>()
            for (projection in typeReference.arguments) {
                val kotlinTypeArgument = projection.type
                    ?: throw IllegalArgumentException(
                        "Star projections in type arguments are not allowed, but had ".toString() + type
                    )
                kotlinTypeArguments.add(kotlinTypeArgument)
            }

            val cachedSerializer: KSerializer<*>?
            if (kotlinTypeArguments.isEmpty()) {
                cachedSerializer = if (!isNullable) h_2.a.h(kClass) else h_2.b.h(kClass)
            } else {
                val result = if (!isNullable)
                    h_2.c.h(
                        kClass,
                        kotlinTypeArguments
                    ) else h_2.d.h(kClass, kotlinTypeArguments)

                if (failOnMissing) {
                    cachedSerializer = result.getOrNull() as KSerializer<*>?
                } else {
                    val exception = result.exceptionOrNull()
                    if (exception != null) {
                        return null
                    } else {
                        cachedSerializer = result.getOrNull() as KSerializer<*>?
                    }
                }
            }

            // Cache hits already match nullability, so they return as they are; only fallback
            // results get the nullable wrapper.
            if (cachedSerializer != null) return cachedSerializer

            var obj: KSerializer<*>? = null
            if (kotlinTypeArguments.isEmpty()) {
                // Without type arguments, only the registry's contextual entry for the class is
                // consulted.
                obj = registry.getContextual(kClass, emptyList())
            } else {
                val argumentSerializers = x_2.l(registry, kotlinTypeArguments, failOnMissing)
                // A null argument-serializer list ends the lookup with null.
                if (argumentSerializers == null) {
                    return null
                } else {
                    obj = x_2.h(kClass, kotlinTypeArguments, argumentSerializers)
                    // When x_2.h gives null, the contextual entry is tried with the argument
                    // serializers.
                    if (obj == null) {
                        obj = registry.getContextual(kClass, argumentSerializers)
                    }
                }
            }
            if (obj != null) {
                if (isNullable) obj = (obj as KSerializer<Any>).nullable
            }
            return obj
        }

        /**
         * Hashes the UTF-8 bytes of data with SHA256withRSA and checks them against the URL-safe
         * Base64 signature. Any exception, such as bad Base64 or an unusable key, returns false,
         * so it looks the same as a mismatch.
         */
        @JvmStatic
        fun verifySignature(
            publicKey: PublicKey,
            data: String,
            signature: String
        ): Boolean {
            return try {
                val verifier = Signature.getInstance("SHA256withRSA")
                verifier.initVerify(publicKey)
                verifier.update(data.toByteArray())
                val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
                verifier.verify(signatureBytes)
            } catch (e: Exception) {
                false
            }
        }
    }


    /**
     * The one member a subclass must implement.
     */
    abstract fun lookup(query: String, items: MutableList<Any?>): MutableList<Any?>

}
