/*
 * Gathers unrelated helpers behind one class whose mode field, fixed at construction, picks how
 * each interface method behaves: content scale factors, Compose item arrangement, a notification
 * alarm task and a toString label. Static helpers decode Base64 and hex into CharsetHolder byte
 * containers, wrap UTF-8 text and copy byte arrays. Other static helpers open the app's base and
 * split APKs as zip files and search them for lib/<abi>/<name> entries. The circular reveal and
 * collapse animations and the locale lookup do not depend on mode.
 */
package unnamed;

import android.animation.Animator;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import rs.core.MpLoggerKt;

import yo.host.YoWindowApplication;

public final class Base64Util implements ScaleStrategy, LocaleSource, CircularAnimator, Arrangement.HorizontalOrVertical, TaskRunner, Named {
   /**
    * Selects the branch in computeScale, b, c, run and toString. The no-argument constructor uses
    * 10, which each of those switches sends to its default branch.
    */
   public final int mode;

   public Base64Util() {
      mode = 10;
      new ObjectBuffer(16);
      long[] longValues = LongArrays.values;
      new StateTracker();
   }

   public Base64Util(int mode) {
      this.mode = mode;
   }

   /**
    * Ignores null and swallows any IOException from close, so it can be used in cleanup paths.
    */
   public static final void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }

   }

   // Accepts both the standard and the URL-safe alphabet; returns null on malformed input.
   public static final CharsetHolder decodeBase64(String base64) {
      byte[] alphabet = Base64Alphabets.standardAlphabet;
      int limit = base64.length();

      // trailing padding and whitespace are ignored
      while (limit > 0) {
         char it = base64.charAt(limit - 1);
         if (it != '=' && it != '\n' && it != '\r' && it != ' ' && it != '\t') {
            break;
         }

         --limit;
      }

      // Upper bound of 6 bits per character, computed in long so limit * 6 cannot overflow int;
      // for example 'QUJD' gives 4*6/8 = 3 bytes. Interior whitespace is counted here but skipped
      // below.
      int outSize = (int)(limit * 6L / 8L);
      byte[] outBuffer = new byte[outSize];
      int inCount = 0;
      int word = 0;
      int outIndex = 0;

      for (int pos = 0; pos < limit; pos++) {
         char c = base64.charAt(pos);
         int bits;
         // ASCII arithmetic maps 'A'..'Z' to 0..25, 'a' (97) to 97-71 = 26 up to 51, and '0' (48)
         // to 48+4 = 52 up to 61.
         if (65 <= c && c < 91) {
            bits = c - 65;
         } else if (97 <= c && c < 123) {
            bits = c - 71;
         } else if (48 <= c && c < 58) {
            bits = c + 4;
         } else if (c == '+' || c == '-') {
            bits = 62;
         } else if (c == '/' || c == '_') {
            bits = 63;
         } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
            continue;
         } else {
            return null;
         }

         // Each full group of four characters emits its 24 bits as three bytes, high byte first.
         // Bits from older groups end up above bit 23 and drop out, because each (byte) cast keeps
         // only the low 8 bits.
         word = word << 6 | bits;
         ++inCount;
         if (inCount % 4 == 0) {
            outBuffer[outIndex++] = (byte)(word >> 16);
            outBuffer[outIndex++] = (byte)(word >> 8);
            outBuffer[outIndex++] = (byte)word;
         }
      }

      int remainder = inCount % 4;
      // A single leftover character carries only 6 bits, too few for a byte, so decoding fails.
      if (remainder == 1) {
         return null;
      }

      // Two leftovers hold 12 bits, and their top 8 form one byte: for 'QQ' (Q = 16), word is
      // 16<<6|16 = 1040 and 1040<<12>>16 = 65. Three leftovers hold 18 bits, which are shifted to
      // 24 so the top two bytes can be emitted.
      if (remainder == 2) {
         outBuffer[outIndex++] = (byte)(word << 12 >> 16);
      } else if (remainder == 3) {
         word <<= 6;
         outBuffer[outIndex++] = (byte)(word >> 16);
         outBuffer[outIndex++] = (byte)(word >> 8);
      }

      // Trims the buffer when whitespace or a short final group left part of it unused.
      if (outIndex != outSize) {
         outBuffer = Arrays.copyOf(outBuffer, outIndex);
      }

      return new CharsetHolder(outBuffer);
   }

   public static final CharsetHolder decodeHex(String hex) {
      // Each character pair forms one byte, with the first digit giving the high four bits; digits
      // that decode to 1 and 15 give 16 + 15 = 31. Odd lengths are rejected with the string in the
      // message.
      if (hex.length() % 2 == 0) {
         byte[] result = new byte[hex.length() / 2];

         for (int index = 0; index < result.length; index++) {
            int it = index * 2;
            result[index] = (byte)((HexUtils.decodeHexDigit(hex.charAt(it)) << 4) + HexUtils.decodeHexDigit(hex.charAt(it + 1)));
         }

         return new CharsetHolder(result);
      }

      Preconditions2.throwIllegalArgument("Unexpected hex string: ".concat(hex));
      return null;
   }

   public static final CharsetHolder fromUtf8(String text) {
      CharsetHolder result = new CharsetHolder(Objects.requireNonNull(text.getBytes(TextCharsets.UTF_8)));
      result.text = text;
      return result;
   }

   /**
    * Tries the base APK, then each split, and within each APK the ABIs in the caller's order, so
    * earlier ABIs win. On a match the zip stays open inside the returned ApkLibEntry, which leaves
    * closing it to the caller. APKs without a match are closed, and null comes back if none match.
    */
   public static final ApkLibEntry findNativeLibrary(YoWindowApplication application, String[] lookingForAbis, String libName) {
      String[] apkPaths = getApkPaths(application);

      for (String apkPath : apkPaths) {
         ZipFile zipFile = null;
         int count = 0;

         // opening the APK is retried a few times
         while (count < 5) {
            count++;

            try {
               // Mode 1 is ZipFile.OPEN_READ. If all five attempts throw, zipFile stays null and
               // this APK is skipped.
               zipFile = new ZipFile(new File(apkPath), 1);
               break;
            } catch (IOException e) {
            }
         }

         if (zipFile != null) {
            for (int round = 0; round < 5; round++) {
               for (String abi : lookingForAbis) {
                  char separator = File.separatorChar;
                  String entryName = "lib" + separator + abi + separator + libName;
                  DebugLog.info("Looking for %s in APK %s...", entryName, apkPath);
                  ZipEntry entry = zipFile.getEntry(entryName);
                  if (entry != null) {
                     ApkLibEntry hit = new ApkLibEntry();
                     hit.zipFile = zipFile;
                     hit.entry = entry;
                     return hit;
                  }
               }
            }

            try {
               zipFile.close();
            } catch (IOException e) {
            }
         }
      }

      return null;
   }

   /**
    * Returns the distinct ABI directory names that hold libName across all APKs; an entry
    * lib/x86/libfoo.so with libName libfoo.so adds x86. The HashSet merges duplicates, so the
    * order is unspecified. APKs that fail to open are skipped.
    */
   public static final String[] listAbiDirs(YoWindowApplication application, String libName) {
      char lsep = File.separatorChar;
      Pattern abiDirPattern = Pattern.compile("lib" + lsep + "([^\\" + lsep + "]*)" + lsep + libName);
      HashSet<String> result = new HashSet<>();

      for (String apkPath : getApkPaths(application)) {
         ZipFile zipFile;
         try {
            zipFile = new ZipFile(new File(apkPath), 1);
         } catch (IOException e) {
            continue;
         }

         Enumeration<? extends ZipEntry> entries = zipFile.entries();

         while (entries.hasMoreElements()) {
            Matcher matcher = abiDirPattern.matcher(entries.nextElement().getName());
            if (matcher.matches()) {
               result.add(matcher.group(1));
            }
         }

         closeQuietly(zipFile);
      }

      return result.toArray(new String[result.size()]);
   }

   /**
    * Validates the range 0..length, then gives the holder a fresh copy rather than the caller's
    * array.
    */
   public static final CharsetHolder copyOfBytes(byte[] bytes) {
      CharsetHolder empty = CharsetHolder.EMPTY;
      int length = bytes.length;
      SharedUtils.checkOffsetAndCount(bytes.length, 0L, length);
      HexUtils.checkToIndex(length, bytes.length);
      byte[] copy = Arrays.copyOfRange(bytes, 0, length);
      return new CharsetHolder(Objects.requireNonNull(copy));
   }

   public static final long randomDelayMs() {
      Range range = new Range(0L, 60000L);
      return MathUtil.randomIn(range);
   }

   /**
    * Base APK first, then the splits in ApplicationInfo order. A null or empty split list yields
    * only the base path.
    */
   public static String[] getApkPaths(YoWindowApplication application) {
      ApplicationInfo applicationInfo = application.getApplicationInfo();
      String[] splitSourceDirs = applicationInfo.splitSourceDirs;
      if (splitSourceDirs != null && splitSourceDirs.length != 0) {
         String[] paths = new String[splitSourceDirs.length + 1];
         paths[0] = applicationInfo.sourceDir;
         System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
         return paths;
      }

      return new String[]{applicationInfo.sourceDir};
   }

   /**
    * Each size packs two floats into a long, the first component in the high 32 bits and the
    * second in the low 32; the result repeats one factor in both halves. Mode 24 takes the larger
    * per-axis ratio dst/src, so src 200x100 into dst 100x100 gives max(0.5, 1.0) = 1.0. Mode 25
    * uses only the second-component ratio. The default returns 1.0 when src fits on both axes and
    * otherwise defers to minDimensionScale, as mode 26 always does.
    */
   @Override
   public final long computeScale(long srcSize, long dstSize) {
      switch (this.mode) {
         case 24: {
            float max = Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)), Float.intBitsToFloat((int)(dstSize & 4294967295L)) / Float.intBitsToFloat((int)(srcSize & 4294967295L)));
            long scale = (long)Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 4294967295L;
            int flag = Flags.value;
            return scale;
         }
         case 25: {
            float max = Float.intBitsToFloat((int)(dstSize & 4294967295L)) / Float.intBitsToFloat((int)(srcSize & 4294967295L));
            long scale = (long)Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 4294967295L;
            int flag = Flags.value;
            return scale;
         }
         case 26: {
            float max = SheetContent.minDimensionScale(srcSize, dstSize);
            long scale = (long)Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 4294967295L;
            int flag = Flags.value;
            return scale;
         }
         default: {
            long scale;
            if (Float.intBitsToFloat((int)(srcSize >> 32)) <= Float.intBitsToFloat((int)(dstSize >> 32)) && Float.intBitsToFloat((int)(srcSize & 4294967295L)) <= Float.intBitsToFloat((int)(dstSize & 4294967295L))) {
               scale = (long)Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 4294967295L;
               int flag = Flags.value;
            } else {
               float max = SheetContent.minDimensionScale(srcSize, dstSize);
               scale = (long)Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 4294967295L;
               int flag = Flags.value;
            }

            return scale;
         }
      }
   }

   @Override
   public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
      b(sizes, outPositions, totalSize);
   }

   /**
    * Maps Compose's direction onto LayoutDirectionHolder for c.
    */
   @Override
   public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      c(totalSize, sizes, layoutDirection == LayoutDirection.Ltr ? LayoutDirectionHolder.Ltr : LayoutDirectionHolder.Rtl, outPositions);
   }

   /**
    * Writes each item's start offset into outPositions, which must be as long as sizes. Mode 6
    * packs items against the end: with totalSize 100, sizes [20, 30] sum to 50 and give [50, 70],
    * and the start goes negative if the sizes exceed totalSize. Modes other than 6 and 7 pack from
    * 0, which gives [0, 20].
    */
   public final void b(int[] sizes, int[] outPositions, int totalSize) {
      switch (this.mode) {
         case 6: {
            int consumedSize = 0;
            for (int size : sizes) {
               consumedSize += size;
            }

            int position = totalSize - consumedSize;

            for (int index = 0; index < sizes.length; ++index) {
               int size = sizes[index];
               outPositions[index] = position;
               position += size;
            }

            return;
         }
         case 7:
            SharedUtils.placeCenter(totalSize, sizes, outPositions, false);
            return;
         default: {
            int currentOffset = 0;

            for (int index = 0; index < sizes.length; ++index) {
               int size = sizes[index];
               outPositions[index] = currentOffset;
               currentOffset += size;
            }

            return;
         }
      }
   }

   /**
    * Direction-aware variant of b. Mode 7 centers, reversing for right-to-left; other modes pack
    * from 0, or against the end for right-to-left.
    */
   public final void c(int totalSize, int[] sizes, LayoutDirectionHolder layoutDirection, int[] outPositions) {
      LayoutDirectionHolder ltr = LayoutDirectionHolder.Ltr;
      switch (this.mode) {
         case 7:
            if (layoutDirection == ltr) {
               SharedUtils.placeCenter(totalSize, sizes, outPositions, false);
            } else {
               SharedUtils.placeCenter(totalSize, sizes, outPositions, true);
            }
            return;
         default:
            if (layoutDirection == ltr) {
               int currentOffset = 0;

               for (int index = 0; index < sizes.length; ++index) {
                  int size = sizes[index];
                  outPositions[index] = currentOffset;
                  currentOffset += size;
               }
            } else {
               int consumedSize = 0;
               for (int index = 0; index < sizes.length; ++index) {
                  consumedSize += sizes[index];
               }

               // With totalSize 100 and sizes [20, 30] this starts at 50: item 1 gets 50 and item
               // 0 gets 80, so the first item ends up rightmost.
               int position = totalSize - consumedSize;

               // right-to-left: fill from the last item backwards
               for (int index = sizes.length - 1; index >= 0; --index) {
                  int size = sizes[index];
                  outPositions[index] = position;
                  position += size;
               }
            }
            return;
      }
   }

   /**
    * The circle grows from radius 0 at centerPoint to the larger of the view's width and height,
    * and RevealEndListener receives the callback.
    */
   @Override
   public final void startCircularReveal(View view, Point centerPoint, long duration, EndCallback callback) {
      int endRadius = view.getWidth() > view.getHeight() ? view.getWidth() : view.getHeight();
      Animator animator = ViewAnimationUtils.createCircularReveal(view, centerPoint.x, centerPoint.y, 0.0F, (float)endRadius);
      animator.setDuration(duration).addListener(new RevealEndListener(callback, 0));
      animator.start();
   }

   @Override
   public final LocaleHolder getLocale() {
      return new LocaleHolder(CollectionUtils.listOf(new LocaleWrapper(Locale.getDefault())));
   }

   /**
    * Mirror of startCircularReveal: the circle shrinks from the larger dimension down to radius 0.
    */
   @Override
   public final void startCircularCollapse(CircularView view, Point centerPoint, long duration, EndCallback callback) {
      int startRadius = view.getWidth() > view.getHeight() ? view.getWidth() : view.getHeight();
      Animator animator = ViewAnimationUtils.createCircularReveal(view, centerPoint.x, centerPoint.y, (float)startRadius, 0.0F);
      animator.setDuration(duration).addListener(new CollapseEndListener(callback, 0));
      animator.start();
   }

   /**
    * Mode 19 serves the temperature-leap alarm and every other mode serves the rain check. Each
    * branch throws if its controller in Notifications was never set, runs the controller class's
    * static pre-step, and then refreshes the controller only if it is enabled.
    */
   @Override
   public final void run() {
      switch (this.mode) {
         case 19: {
            Notifications notifications = Notifications.INSTANCE;
            TemperatureLeapNotificationController controller = Notifications.temperatureLeap;
            if (controller == null) {
               Objects2.throwUninitialized("temperatureLeapNotificationController");
               throw null;
            }

            MpLoggerKt.p("TemperatureLeapNotificationController", "onAlarm");
            TemperatureLeapNotificationController.beforeAlarm();
            if (controller.enabled) {
               controller.refresh();
            }
            return;
         }
         default: {
            Notifications notifications = Notifications.INSTANCE;
            RainNotificationController controller = Notifications.rain;
            if (controller == null) {
               Objects2.throwUninitialized("rainNotificationController");
               throw null;
            }

            MpLoggerKt.p("RainNotificationController", "onAutomaticCheckAlarm:");
            RainNotificationController.beforeCheck();
            if (controller.enabled) {
               controller.refresh("auto");
            }
            return;
         }
      }
   }

   /**
    * Unlisted modes fall back to Object's class name and hash code.
    */
   @Override
   public String toString() {
      String var1;
      switch (this.mode) {
         case 6:
            var1 = "Arrangement#Bottom";
            break;
         case 7:
            var1 = "Arrangement#Center";
            break;
         case 8:
            var1 = "Arrangement#Start";
            break;
         case 9:
            var1 = "Arrangement#Top";
            break;
         case 22:
            var1 = "Empty";
            break;
         case 23:
            var1 = "CompositionErrorContext";
            break;
         default:
            var1 = super.toString();
      }

      return var1;
   }
}
