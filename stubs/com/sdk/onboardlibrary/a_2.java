// Stand-in for the onboarding library's callback holder (shrunk name com.sdk.onboardlibrary.a_2).
package com.sdk.onboardlibrary;

public interface a_2 {
    interface a_3 {
        void a();
    }
}
