/*
 * Static helpers: ISO date text for a LocalDateTime, turning autofill off or clearing its hints on
 * a TextView, a ten-minute default Duration, and an Instant as a UTC OffsetDateTime.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class DateViewUtils {

   public static final String formatIsoDate(LocalDateTime localDateTime) {
      // ISO_LOCAL_DATE prints the date part only, with no time.
      return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
   }

   public static final void noOp()
   {
   }

   public static final void disableAutofill(TextView textView) {
      textView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
   }

   public static final void clearAutofillHints(TextView textView) {
      // A null hints array removes any hints set earlier.
      textView.setAutofillHints((String[]) null);
   }

   public static final Duration defaultDuration() {
      return Duration.ofMinutes(10L);
   }

   public static final OffsetDateTime toUtc(Instant instant) {
      return instant.atOffset(ZoneOffset.UTC);
   }
}
