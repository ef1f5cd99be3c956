package cn.com.cynovo.qinghaimeteor.helper;

import listener.ChangeListener;
import listener.PlayListener;
import listener.StateListener;

public final class CallbackAdapter implements PlayListener, StateListener, ChangeListener {

    public final ImagePlayControl callback;

    public CallbackAdapter(ImagePlayControl callback) {
        this.callback = callback;
    }

}
