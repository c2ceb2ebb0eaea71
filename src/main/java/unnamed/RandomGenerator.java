package unnamed;

/** A source of random numbers (the JDK's generator interface under the name the scene scripts use). */
public interface RandomGenerator extends java.util.random.RandomGenerator {
}
