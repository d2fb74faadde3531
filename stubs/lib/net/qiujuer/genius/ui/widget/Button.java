// Stand-in for Genius UI's Button (net.qiujuer.genius.ui.widget.Button): a plain Button.
package net.qiujuer.genius.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
