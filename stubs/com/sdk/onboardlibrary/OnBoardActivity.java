// Stand-in for the onboarding library's screen: one page; finishing records that it was shown.
package com.sdk.onboardlibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.VoiceOnBoardClickListener;

public class OnBoardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Welcome");
        layout.addView(text);
        Button button = new Button(this);
        button.setText("Continue");
        button.setOnClickListener(new VoiceOnBoardClickListener(this, 1));
        layout.addView(button);
        setContentView(layout);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("onboarding", Context.MODE_PRIVATE);
    }

    public static boolean isOnBoardShown(Context context) {
        return prefs(context).getBoolean("shown", false);
    }

    // Finish: record, close, then tell the app.
    public static void c(OnBoardActivity activity, View view) {
        prefs(activity).edit().putBoolean("shown", true).apply();
        activity.finish();
        OnBoardCallbacks.Listener listener = OnBoardCallbacks.listener;
        if (listener != null) {
            listener.onFinished();
        }
    }
}
