package unnamed;

// An animation spec for one float.
public interface FloatAnimSpec extends AnimSpec {
}
