package unnamed;

// A one-argument callback; it is a Kotlin function so signals take it as a listener.
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
