// Stands in for a Kotlin Continuation (build-scrambled name).
package kotlin.coroutines;

public class f_2 {
}
