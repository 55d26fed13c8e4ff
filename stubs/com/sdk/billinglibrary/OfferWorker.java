// Stand-in for the billing library's offer worker: posts the offer push that reopens the app.
package com.sdk.billinglibrary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class OfferWorker extends Worker {
    public OfferWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return Result.failure();
        }
        intent.putExtra("billing_push_offer", true);
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel("offer", "Offers", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(1, new NotificationCompat.Builder(context, "offer")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Special offer")
                .setContentText("Tap to see your offer")
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
        return Result.success();
    }
}
