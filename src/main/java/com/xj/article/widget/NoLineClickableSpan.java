package com.xj.article.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A ClickableSpan drawn without the link underline or link colour; the text keeps the colour
 * other spans give it.
 */
public abstract class NoLineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
