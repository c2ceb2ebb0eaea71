/*
 * Unchecked exception that carries a cause and adds nothing of its own.
 */
package yo.widget;

public final class WidgetController$WidgetServiceDeadException extends RuntimeException
{
    public WidgetController$WidgetServiceDeadException(Throwable cause)
    { super(cause); }
}
