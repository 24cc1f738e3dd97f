/*
 * Shows a splash layout, calls AudienceNetworkInitializeHelper.initialize, and after 3000 ms opens
 * MainActivity and finishes itself.
 */
package com.ralnevan.mediaapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class SpleshScrrenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh_scrren);

        AudienceNetworkInitializeHelper.initialize(this);

        // The Handler posts to the looper of the main thread that runs onCreate. Calling finish
        // after startActivity takes the splash off the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SpleshScrrenActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        },3000);

    }
}
