/*
 * Inflates the home layout and wires its single button to start the operator list; nothing here
 * calls finish(), so this screen stays beneath the list and Back returns to it.
 */
package com.ralnevan.mediaapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that the splash opens. Its one button opens the operator list, ListActivity.
 */
public class MainActivity extends AppCompatActivity {

    Button btn_operators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_operators = findViewById(R.id.btn_operators);
        btn_operators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent with no extras, so ListActivity is chosen by class alone.
                Intent intent = new Intent(MainActivity.this, ListActivity.class);
                startActivity(intent);
            }
        });
    }
}
