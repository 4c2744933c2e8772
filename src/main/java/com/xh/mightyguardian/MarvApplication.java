/*
 * Application subclass that, on create, stores the application context in a static field,
 * initializes MMKV storage and then touches InstallTimeStore.
 */
package com.xh.mightyguardian;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.util.InstallTimeStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用入口：保存应用上下文，初始化存储并记下首次启动的时间。
 */
public final class MarvApplication extends Application {
    public static final Companion Companion = new Companion();
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not the Application itself, is what Companion.getContext hands
        // out.
        context = getApplicationContext();
        MMKV.initialize(this);
        // Loading InstallTimeStore stores the first launch's time unless one is stored already.
        Intrinsics.checkNotNull(InstallTimeStore.instance);
    }

    public static final class Companion {
        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has stored the
         * context; the throw null after it never runs.
         */
        public final Context getContext() {
            Context context = MarvApplication.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            return context;
        }
    }
}
