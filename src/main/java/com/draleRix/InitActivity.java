/*
 * Acts as a launch gate: it logs the current Google Play services status, asks the platform to
 * make the services available, and moves on to CastActivity only once that task succeeds.
 */
package com.draleRix;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

import org.jetbrains.annotations.NotNull;

public class InitActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(this);
        // The status is only logged; the outcome of makeGooglePlayServicesAvailable alone decides
        // what happens next.
        Log.i("InitActivity", "onCreate: Status= " + availability.getErrorString(status));
        availability.makeGooglePlayServicesAvailable(
                this).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(@NonNull Task<Void> task) {
                Log.i("InitActivity", "onComplete: Done");
                if (task.isSuccessful()) {
                    Log.i("InitActivity", "onComplete: Starting VideoBrowser");
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                    startActivity(new Intent(InitActivity.this, CastActivity.class));
                    // Finishing drops this gate from the back stack, so Back from CastActivity
                    // does not return here.
                    InitActivity.this.finish();
                    return;
                }
                // A task that fails with an exception reaches both this line and the failure
                // listener below, so the error is logged and the toast is also shown.
                Log.e("InitActivity", "onComplete: RESOLUTION FAILED");
            }
        })
        // The toast is attached to the same task.
        .addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(@NonNull @NotNull Exception exception) {
                Toast.makeText(InitActivity.this,"don't support google service", Toast.LENGTH_LONG).show();
            }
        });
    }
}
