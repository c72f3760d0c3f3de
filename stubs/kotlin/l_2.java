// Stands in for Kotlin's ResultKt.createFailure (build-scrambled name).
package kotlin;

public class l_2 {
    public static Object a(Throwable error) { return kotlin.ResultKt.createFailure(error); }
}
