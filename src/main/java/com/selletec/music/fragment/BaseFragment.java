/*
 * Base fragment that gives subclasses the attached Context, the shared OkHttpHelper and a
 * main-looper Handler that forwards each message to mainHandlerMessage. Subclasses override that
 * hook; its default ignores the message.
 */
package com.selletec.music.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selletec.music.net.OkHttpHelper;

public abstract class BaseFragment extends Fragment {
    public Context mContext;
    public OkHttpHelper webrequest = OkHttpHelper.INSTANCE;
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            mainHandlerMessage(BaseFragment.this, msg);
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null until onAttach, so it cannot be used in constructors or field initializers.
        mContext = context;
    }

    public void mainHandlerMessage(BaseFragment baseFragment, @NonNull Message msg) {
    }

    public Context getMContext() {
        return mContext;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
