// Stand-in for the onboarding library's finish callback holder.
package com.sdk.onboardlibrary;

public final class OnBoardCallbacks {
    public static Listener listener;

    public interface Listener {
        void onFinished();
    }
}
