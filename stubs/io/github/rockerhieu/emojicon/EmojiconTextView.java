/*
 * Stand-in for EmojiconTextView (io.github.rockerhieu.emojicon), which no registry here serves. A
 * plain text view: emoji show as the system font draws them, not as the library's images.
 */
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiconTextView extends AppCompatTextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
