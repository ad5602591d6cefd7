/*
 * Lets a signed-in user submit a poem for approval by writing it to a new document in the
 * Firestore Poetry collection. onCreate fills a category spinner and reads the user id once.
 * onItemSelected turns on Boolean category flags by spinner position. savenote checks the two text
 * fields, packs them with those flags into a Note and writes it. The flags are the state shared
 * between choosing and saving, so a category must be picked before savenote runs for it to be
 * stored.
 */
package com.app.urdustatus;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.urdustatus.adapter.Note;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ServerTimestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own spinner listener, so onItemSelected and onNothingSelected receive the
 * category spinner's events.
 */
public class UserAddNewPost extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    private DocumentReference notebookRef;
    private EditText text_person_name;
    public EditText text_poetry;
    private FirebaseAuth mAuth;
    @ServerTimestamp
    private Date timestamp;
    public ProgressDialog progressDialog;
    private FirebaseAuth firebaseAuth;
    private String current_user_id;
    private String user_id, user_suggestion;
    /**
     * Every category flag starts false and is copied one-for-one into the Note in savenote.
     * onItemSelected turns on the flag whose category sits at the chosen spinner position.
     */
    private Boolean poetry_status = false, badnam = false, bewafa = false, nafrat = false
            , dard = false, sad = false, love = false, ishq = false, morning = false
            , duniya = false, dhoka = false
            , dil = false, evening = false, ghum = false, friend = false,
            sanjeda = false, tanhai = false, rona = false, rain = false, mout = false
    , udas = false
            , funny = false, yaad = false;
    private Boolean zakham = false, zindgi = false, waqt = false, wife = false;

    private Boolean dua = false;

    private Boolean eid = false, birthday = false, paisa = false;
    private Boolean khudi = false, rothana = false, judai = false;
    private Boolean islamic = false,punjabi = false;
    private Boolean mother = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_new_post);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        text_person_name = findViewById(R.id.person_name);
        text_poetry = findViewById(R.id.text_poetry);
        mAuth = FirebaseAuth.getInstance();
        firebaseAuth = FirebaseAuth.getInstance();
        // FirebaseAuth.getCurrentUser() returns null when nobody is signed in, so this line
        // expects a signed-in user before the activity opens. The id read here goes into every
        // Note this screen submits.
        current_user_id = firebaseAuth.getCurrentUser().getUid();
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        // Index 0 is a prompt entry and indices 1 to 36 are the categories, in the order
        // onItemSelected maps them. Adding, removing or moving an entry here needs the same change
        // in that method's position checks.
        List<String> categories = new ArrayList<>();
        categories.add(getResources().getString(R.string.spinner_title));
        categories.add(getResources().getString(R.string.badnam));
        categories.add(getResources().getString(R.string.bewafa) );
        categories.add(getResources().getString(R.string.birthday));
        categories.add(getResources().getString(R.string.dard));
        categories.add(getResources().getString(R.string.dil));
        categories.add(getResources().getString(R.string.dhoka));
        categories.add(getResources().getString(R.string.dua));
        categories.add(getResources().getString(R.string.duniya));
        categories.add(getResources().getString(R.string.eid));
        categories.add(getResources().getString(R.string.evening));
        categories.add(getResources().getString(R.string.friend));
        categories.add(getResources().getString(R.string.funny));
        categories.add(getResources().getString(R.string.ghum));
        categories.add(getResources().getString(R.string.islamic));
        categories.add(getResources().getString(R.string.ishq));
        categories.add(getResources().getString(R.string.judai));
        categories.add(getResources().getString(R.string.khudi));
        categories.add(getResources().getString(R.string.love));
        categories.add(getResources().getString(R.string.morning));
        categories.add(getResources().getString(R.string.mother));
        categories.add(getResources().getString(R.string.mout));
        categories.add(getResources().getString(R.string.nafrat));
        categories.add(getResources().getString(R.string.paisa));
        categories.add(getResources().getString(R.string.punjabi));
        categories.add(getResources().getString(R.string.rain));
        categories.add(getResources().getString(R.string.rona));
        categories.add(getResources().getString(R.string.rothana));
        categories.add(getResources().getString(R.string.sad));
        categories.add(getResources().getString(R.string.sanjeda));
        categories.add(getResources().getString(R.string.tanhai));
        categories.add(getResources().getString(R.string.udas));
        categories.add(getResources().getString(R.string.waqt));
        categories.add(getResources().getString(R.string.wife));
        categories.add(getResources().getString(R.string.yaad));
        categories.add(getResources().getString(R.string.zakham));
        categories.add(getResources().getString(R.string.zindgi));
        // The closed spinner uses the spiner_items layout, while the open dropdown uses the
        // platform's standard dropdown row.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spiner_items, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the prompt, so it sets no flag and only shows a toast. A Spinner also
        // reports its initial selection, so this toast can appear when the screen first opens.
        if (position == 0) {
            Toast.makeText(parent.getContext(), "Nothing Selected", Toast.LENGTH_LONG).show();
        } else {
            // Each position turns on the flag of the category added at that index in onCreate. For
            // example, position 3 is R.string.birthday, so birthday becomes true. Nothing in this
            // method sets a flag back to false, so a flag turned on by an earlier choice stays on.
            if (position == 1) {
                badnam = true;
            }
            if (position == 2) {
                bewafa = true;
            }
            if (position == 3) {
                birthday = true;
            }
            if (position == 4) {
                dard = true;
            }
            if (position == 5) {
                dil = true;
            }
            if (position == 6) {
                dhoka = true;
            }
            if (position == 7) {
                dua = true;
            }
            if (position == 8) {
                duniya = true;
            }
            if (position == 9) {
                eid = true;
            }
            if (position == 10) {
                evening = true;
            }
            if (position == 11) {
                friend = true;
            }
            if (position == 12) {
                funny = true;
            }
            if (position == 13) {
                ghum = true;
            }
            if (position == 14) {
                islamic = true;
            }
            if (position == 15) {
                ishq = true;
            }
            if (position == 16) {
                judai = true;
            }
            if (position == 17) {
                khudi = true;
            }
            if (position == 18) {
                love = true;
            }
            if (position == 19) {
                morning = true;
            }
            if (position == 20) {
                mother = true;
            }
            if (position == 21) {
                mout = true;
            }
            if (position == 22) {
                nafrat = true;
            }
            if (position == 23) {
                paisa = true;
            }
            if (position == 24) {
                punjabi = true;
            }
            if (position == 25) {
                rain = true;
            }
            if (position == 26) {
                rona = true;
            }
            if (position == 27) {
                rothana = true;
            }
            if (position == 28) {
                sad = true;
            }
            if (position == 29) {
                sanjeda = true;
            }
            if (position == 30) {
                tanhai = true;
            }
            if (position == 31) {
                udas = true;
            }
            if (position == 32) {
                waqt = true;
            }
            if (position == 33) {
                wife = true;
            }
            if (position == 34) {
                yaad = true;
            }
            if (position == 35) {
                zakham = true;
            }
            if (position == 36) {
                zindgi = true;
            }
            // The label comes from the adapter, so the toast shows the same localized string the
            // user picked.
            String item = parent.getItemAtPosition(position).toString();
            Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Shows a progress dialog, validates the name and the poem, and only then builds and writes
     * the Note. Whatever the outcome, the dialog is cancelled, either here or in the write's
     * completion listener.
     */
    public void savenote(View v) {
        progressDialog = new ProgressDialog(UserAddNewPost.this);
        progressDialog.setMessage("Please Wait Sending for Approval....");
        progressDialog.setCancelable(true);
        progressDialog.show();
        notebookRef = db.collection("Poetry").document();
        String name = text_person_name.getText().toString();
        String poetry = text_poetry.getText().toString();
        // A blank or whitespace-only name stops here with an error on the field. The dialog has to
        // be cancelled because it was shown before validation.
        if (name.trim().isEmpty()) {
            text_person_name.setError("Enter Name");
            progressDialog.cancel();
        } else if (poetry.trim().isEmpty()) {
            text_poetry.setError("Enter Poetry");
            progressDialog.cancel();
        } else {
            // document() with no path creates a reference with a new id generated on the client.
            // That lets the id be stored in the Note as doc_id before the write happens.
            notebookRef = db.collection("Poetry").document();
            Note note = new Note();
            note.setName(name);
            note.setPoetry(poetry);
            // A new post starts unapproved: the status text is pending, poetry_status is false,
            // and the suggestion and reason are empty strings.
            note.setPoetry_status_note("Pending..");
            note.setUser_suggestion("");
            note.setReason("");
            note.setUser_id(current_user_id);
            note.setDoc_id(notebookRef.getId());
            note.setPoetry_status(false);
            // Each category flag is copied as it stands at submit time, so the stored document
            // records every flag turned on during this visit to the screen.
            note.setBadnam(badnam);
            note.setBewafa(bewafa);
            note.setDhoka(dhoka);
            note.setDuniya(duniya);
            note.setDil(dil);
            note.setDard(dard);
            note.setEvening(evening);
            note.setFunny(funny);
            note.setFriend(friend);
            note.setGhum(ghum);
            note.setIslamic(islamic);
            note.setIshq(ishq);
            note.setJudai(judai);
            note.setKhudi(khudi);
            note.setLove(love);
            note.setMout(mout);
            note.setMother(mother);
            note.setMorning(morning);
            note.setNafrat(nafrat);
            note.setPunjabi(punjabi);
            note.setRona(rona);
            note.setRain(rain);
            note.setRothana(rothana);
            note.setSanjeda(sanjeda);
            note.setSad(sad);
            note.setTanhai(tanhai);
            note.setUdas(udas);
            note.setWife(wife);
            note.setYaad(yaad);
            note.setZindgi(zindgi);
            note.setZakham(zakham);
            note.setWaqt(waqt);
            note.setDua(dua);
            note.setPaisa(paisa);
            note.setBirthday(birthday);
            note.setEid(eid);
            // set writes the whole Note as the fields of the new document, and the listener runs
            // once the write finishes. On success only the poem field is cleared, so the name
            // stays filled in for the next post. On failure a short error toast is shown.
            notebookRef.set(note).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        progressDialog.cancel();
                        text_poetry.setText("");
                    } else {
                        progressDialog.cancel();
                        Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }


    public void showToast() {
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Shows a short toast and does nothing else.
     */
    public void StartAddNew(View v) {
        Toast.makeText(getApplicationContext(), "Add New Post", Toast.LENGTH_SHORT).show();
    }

    public void StartPostStatus(View view) {

    }

    /**
     * Opens the MyPost screen.
     */
    public void StartMyPost(View v) {
        startActivity(new Intent(getApplicationContext(), MyPost.class));
    }


    /**
     * Every item, including the up arrow enabled in onCreate, is passed to the superclass
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true lets a menu show, but no items are inflated into it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
