package com.ralnevan.mediaapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The call-details screen of the operator that HistroyActivity passes on under "pqr".
 */
public class DetailsActivity extends AppCompatActivity {

    TextView txt_operator_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        txt_operator_name = findViewById(R.id.txt_operator_name);
        txt_operator_name.setText(getIntent().getStringExtra("pqr"));
    }
}
