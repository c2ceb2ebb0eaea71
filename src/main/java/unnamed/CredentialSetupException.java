/*
 * Declares a final subclass of AnimationNames that adds no members.
 */
package unnamed;

public final class CredentialSetupException extends AnimationNames {
}
