// Stand-in for the support library's context helper: hands on to the framework.
package android.support.v4.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    /** The drawable of the resource id, through Context.getDrawable. */
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
