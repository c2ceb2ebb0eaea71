/*
 * Bundles several single-method callbacks into one class, with type choosing which transition
 * callback b forwards to, plus a companion of static helpers that only build and throw exceptions.
 * The listeners are small: a pass-through a, a length counter that accepts null, an insets
 * listener that turns system insets into margins, a failure listener that clears the
 * update-in-progress flag, and an empty progress listener. The helpers return Nothing, so Kotlin
 * callers can use them where a value is expected. @JvmStatic exposes them to Java as static
 * methods.
 */
package unnamed

import android.text.Editable
import android.view.InflateException
import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.appdistribution.FirebaseAppDistributionException
import com.google.firebase.appdistribution.OnProgressListener
import com.google.firebase.appdistribution.UpdateProgress
import com.google.firebase.components.DependencyException

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.NoSuchElementException

class ThrowingHelper(val type: Int) : z21, OnApplyWindowInsetsListener, OnProgressListener, OnFailureListener,
    TextInputLayout.LengthCounter, mk5 {
    /**
     * Types 15 to 18 select start, end, cancel and pause. Every other type, including values below
     * 15, resumes. Only start and end pass state along.
     */
    override fun b(callback: lk5, transition: ok5, state: Boolean) {
        when (type) {
            15 -> callback.onTransitionStart(transition, state)
            16 -> callback.onTransitionEnd(transition, state)
            17 -> callback.onTransitionCancel(transition)
            18 -> callback.onTransitionPause(transition)
            else -> callback.onTransitionResume(transition)
        }
    }

    /**
     * Returns its input unchanged, so 0.25 gives 0.25.
     */
    override fun a(t: Double): Double {
        return t
    }

    /**
     * A null text counts as length 0 instead of failing.
     */
    override fun countLength(text: Editable?): Int {
        return text?.length ?: 0
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets' top, left, bottom and right values become the margins of the view.
        val insetValues = insets.getInsets(519)
        // The cast fails with ClassCastException if the view's layout params do not carry margins.
        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = insetValues.top
        mlp.leftMargin = insetValues.left
        mlp.bottomMargin = insetValues.bottom
        mlp.rightMargin = insetValues.right
        // Assigning the params back is what makes the view take the new margins and request a
        // layout.
        v.layoutParams = mlp
        // Returns the consumed insets instead of the incoming ones once the margins have absorbed
        // them.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onFailure(exception: Exception) {
        // The flag is cleared on every failure, whatever the exception type.
        AppDistributionState.isUpdateInProgress = false
        // FirebaseAppDistributionException = com.google.firebase.appdistribution.FirebaseAppDistributionException
        if (exception is FirebaseAppDistributionException) {
            exception.errorCode.ordinal
        }
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgressUpdate(updateProgress: UpdateProgress) {}

    companion object {
        /**
         * @throws IllegalArgumentException
         */
        @JvmStatic
        fun throwIllegalArgument(): Nothing = throw IllegalArgumentException()

        // The message is prefix, value and suffix in that order.
        @JvmStatic
        fun throwIllegalArgument(value: Any?, prefix: String, suffix: String): Nothing =
            throw IllegalArgumentException(prefix + value + suffix)

        /**
         * The message is a, index, b, count and c joined with no separators.
         */
        @JvmStatic
        fun throwIndexOutOfBounds(a: String, index: Int, b: String, count: Int, c: String): Nothing =
            throw IndexOutOfBoundsException(a + index + b + count + c)

        /**
         * index is printed as a character, not as a number, while startIndex is printed as a
         * number.
         */
        @JvmStatic
        fun throwCharWriteFailure(index: Int, startIndex: Int): Nothing {
            throw ArrayIndexOutOfBoundsException("Failed writing ${index.toChar()} at index $startIndex")
        }

        @JvmStatic
        fun throwLongIndexWriteFailure(array: Int, index: Long): Nothing {
            // Here array is the character code printed as a char, and the Long index is printed in
            // full.
            throw ArrayIndexOutOfBoundsException("Failed writing ${array.toChar()} at index $index")
        }

        @JvmStatic
        fun throwValueMismatch(
            expectedSize: Int,
            expectedValue: Any?,
            currentValue: Any?,
            value: Int,
            index: Int
        ): Nothing {
            // expectedSize only sets the builder's initial capacity. The message is expectedValue,
            // then value as a character, the literal text, value as a number, index and the quoted
            // currentValue. For example, a value of 65 reads A' with value 65.
            val stringBuilder = StringBuilder(expectedSize)
                .append(expectedValue)
                .append(value.toChar())
                .append("' with value ")
                .append(value)
                .append(" at index ")
                .append(index)
                .append(" in '")
                .append(currentValue)
                .append("'")
            throw IllegalArgumentException(stringBuilder.toString())
        }

        @JvmStatic
        fun throwContentLengthMismatch(contentLength: Long, inputStreamLength: Int): Nothing {
            // Neither exception here declares @Throws, so Java callers see no checked IOException
            // in the signature.
            throw IOException("Content-Length ($contentLength) and stream length ($inputStreamLength) disagree")
        }

        @JvmStatic
        fun throwIllegalState(messageError: Any): Nothing {
            // The message is messageError's toString, and the parameter is non-null.
            throw IllegalStateException(messageError.toString())
        }

        @JvmStatic
        fun throwInflateFailure(resourceName: Any?, layoutName: Any?, throwable: Throwable?): Nothing {
            // throwable becomes the cause, so its stack trace travels with the InflateException.
            throw InflateException("Could not instantiate $resourceName class $layoutName", throwable)
        }

        @JvmStatic
        fun throwIllegalStateWithMessage(value: Any?, message: String): Nothing {
            // message comes first and value is appended after it.
            throw IllegalStateException("$message$value")
        }

        @JvmStatic
        fun throwDependencyFailure(componentName: Any?, className: String, interfaceName: Any?): Nothing {
            // The parts are joined as className, componentName, interfaceName, which is not the
            // parameter order.
            throw DependencyException("$className$componentName$interfaceName")
        }

        @JvmStatic
        fun throwError(message: String): Nothing {
            // This throws Error, not Exception, so catch blocks for Exception do not catch it.
            throw Error(message)
        }

        /**
         * This overload differs from the earlier one by taking Any? in the third and fifth
         * positions; calls with String there resolve to the earlier, more specific form.
         */
        @JvmStatic
        fun throwIndexOutOfBounds(
            sizeMessage: String,
            capacity: Int,
            childrenSizeMessage: Any?,
            index: Int,
            numChildrenMessage: Any?
        ): Nothing {
            throw IndexOutOfBoundsException("$sizeMessage$capacity$childrenSizeMessage$index$numChildrenMessage")
        }

        @JvmStatic
        fun throwFormattedIndexError(pattern: String, element: Array<Any?>): Nothing {
            // If the pattern and arguments do not match, String.format throws
            // IllegalFormatException before the intended exception is built.
            val message = String.format(pattern, *element)
            throw ArrayIndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwAssertion(): Nothing {
            throw AssertionError()
        }

        /**
         * Генерирует исключение
         */
        @JvmStatic
        fun throwCharIndexFailure(char: Int, index: Int): Nothing {
            // The message has the same shape as throwCharWriteFailure, with char printed as a
            // character.
            throw ArrayIndexOutOfBoundsException("Failed writing ${char.toChar()} at index $index")
        }

        @JvmStatic
        fun throwRuntime(name: Any?, message1: String): Nothing {
            // message1 comes first and name follows.
            throw RuntimeException("$message1$name")
        }

        @JvmStatic
        fun throwIllegalArgumentConcat(previousLastOnRepeatIndexMessage: Any?, onRepeatIndexMessage: String, previousOnRepeatIndex: Any?): Nothing {
            // The middle parameter leads, followed by the first and then the third.
            throw IllegalArgumentException("$onRepeatIndexMessage$previousLastOnRepeatIndexMessage$previousOnRepeatIndex")
        }

        @JvmStatic
        fun throwNoSuchElement(message: String): Nothing {
            throw NoSuchElementException(message)
        }

        @JvmStatic
        fun throwNoSuchElementEmpty(): Nothing {
            // The exception carries no message.
            throw NoSuchElementException()
        }

        @JvmStatic
        fun throwIllegalArgumentWithValues(currentColorMessage: Any?, elementValueMessage: String, toColorMessage: Any?): Nothing {
            // elementValueMessage leads, followed by currentColorMessage and then toColorMessage.
            throw IllegalArgumentException("$elementValueMessage$currentColorMessage$toColorMessage")
        }

        @JvmStatic
        fun throwGeneralSecurity(message: String): Nothing {
            // GeneralSecurityException is checked in Java, but without @Throws, Java callers see
            // no checked exception in the signature.
            throw GeneralSecurityException(message)
        }
    }
}
