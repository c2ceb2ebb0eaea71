/*
 * Unboxes six untyped arguments into four longs and two strings and passes them, in order, to a
 * new LandscapeShowcase.
 */
package unnamed;

public final class ItemFactory implements Function6 {
    @Override
    public final Object invoke(Object item, Object user, Object text, Object flag, Object time, Object position) {
        long count = (Long) item;
        String userName = (String) user;
        long textValue = (Long) text;
        long flagValue = (Long) flag;
        long timeValue = (Long) time;
        String positionValue = (String) position;
        // Throws on a null user name before construction.
        userName.getClass();
        return new LandscapeShowcase(count, userName, textValue, flagValue, timeValue, positionValue);
    }
}
