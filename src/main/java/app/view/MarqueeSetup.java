/*
 * Splits a string into width-sized chunks once the marquee has been laid out, stores them as the
 * marquee's messages and posts a MarqueeStarter to begin showing them. It registers as a one-shot
 * global layout listener, so the width it reads is the measured one.
 */
package app.view;

import android.content.Context;
import android.util.Log;
import android.view.ViewTreeObserver;

import cn.com.cynovo.common_base.widget.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public final class MarqueeSetup implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int outAnimation;
    public final int inAnimation;
    public final MarqueeView marqueeView;
    public final String text;

    public MarqueeSetup(MarqueeView marqueeView, String text, int inAnimation, int outAnimation) {
        this.marqueeView = marqueeView;
        this.text = text;
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
    }

    @Override  // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // The listener is unregistered first so that later layout passes don't split the text
        // again; because of this, a zero width is not retried.
        this.marqueeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        String str = this.text;
        int length = str.length();
        Context context = this.marqueeView.getContext();
        int widthPx = marqueeView.getWidth();

        // view width converted from px to dp
        int viewWidth = (int)((((float)widthPx) / context.getResources().getDisplayMetrics().density) + 0.5f);

        if(viewWidth == 0) {
            Log.e("MarqueeView", "Please set the width of MarqueeView !");
            return;
        }
        // Characters per line, never below 1: a width of 360dp with textSize 15 gives 24.
        int eachLineCount = Math.max(1, viewWidth / this.marqueeView.textSize);

        List newAddTextViewList = new ArrayList();
        // An empty string still yields one empty message, so MarqueeStarter always finds an entry
        // at index 0.
        if(length <= eachLineCount) {
            newAddTextViewList.add(str);
        }
        else {
            // Ceiling division: 50 characters at 24 per line give 2 + 1 = 3 chunks, covering 0-24,
            // 24-48 and 48-50.
            int index = length / eachLineCount + (length % eachLineCount == 0 ? 0 : 1);

            int start = 0;
            for(int i = 0; i < index; ++i) {
                start = i * eachLineCount;
                int end = start + eachLineCount;
                if(end >= length) {
                    end = length;
                }

                newAddTextViewList.add(str.substring(start, end));
            }
        }

        if(this.marqueeView.messages == null) {
            this.marqueeView.messages = new ArrayList();
        }

        this.marqueeView.messages.clear();
        this.marqueeView.messages.addAll(newAddTextViewList);

        // Posted so the child views are rebuilt after the current layout pass has finished.
        this.marqueeView.post(new MarqueeStarter(marqueeView, this.inAnimation, this.outAnimation));
    }
}
