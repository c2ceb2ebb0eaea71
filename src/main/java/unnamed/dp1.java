package unnamed;

// A one-argument function (the renamed Kotlin Function1 of the compose code).
public interface dp1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
