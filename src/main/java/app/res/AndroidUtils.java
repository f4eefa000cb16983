/*
 * Static helpers: a check for running on Lollipop or later, and a Roboto font loader that returns
 * the system default typeface instead of failing.
 */
package app.res;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

public class AndroidUtils {

  public static boolean isLollipopOrLater()   {
    int sdk = Build.VERSION.SDK_INT;
    // Uses >=, so a device on exactly the Lollipop API level counts as later.
    if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
      return true;
    }
    return false;
  }
  // Falls back to the default typeface when the asset can't be loaded.
  public static Typeface loadRobotoTypeface(Context context) {
    try {
      // createFromAsset throws when the asset is absent or unreadable, and the empty catch then
      // lets control reach the DEFAULT return.
      Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
      if (myTypeface != null) {
        return myTypeface;
      }
    } catch (Exception e) {
    }

    return Typeface.DEFAULT;
  }
}
