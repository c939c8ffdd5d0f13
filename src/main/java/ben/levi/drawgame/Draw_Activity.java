/*
 * Runs one level of the drawing game. It reads ten stages of text for the level from an asset
 * file, shows the current stage's question, and loads that level's TensorFlow graph. Tapping the
 * clear button turns the PaintView drawing into 784 floats, runs the graph, and compares the index
 * of the highest of its ten outputs with the stage number. A match moves to the next stage, or to
 * the next level after stage 9, and may save progress to a private file; a mismatch shows
 * "Wrong!". The graph is released in onDestroy.
 */
package ben.levi.drawgame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.tensorflow.Graph;
import org.tensorflow.contrib.android.TensorFlowInferenceInterface;

public class Draw_Activity extends AppCompatActivity {

    private int Level;
    /**
     * Grid returned by paintView.Compress_Data(); Classify reads it row by row into one flat list.
     */
    private int mat2828 [][];
    /**
     * Highest saved progress code, received as the "Max_Level" extra; save_Progress compares it
     * with Level and Stage joined as digits.
     */
    private int max_level;
    private Button button;
    private Graph graph;
    public static PaintView paintView;
    private TensorFlowInferenceInterface inferenceInterface;
    private TextView text_question, answer_view;
    private Typeface typeface;
    public Button clear;
    /**
     * The three arrays hold one entry per stage, indexes 0 to 9, filled by get_Level.
     */
    private String target [] = new String[10];
    private String question [] = new String[10]; //1. Frage in einer Stage
    private String answer [] = new String[10];
    private int Stage = 0; //aktuelle Stage
    public static boolean is_null = true;
    private String[] OUTPUT_NODES = {"outlayer"}; //Graph parameter, Name des letzten Layers
    /**
     * Reused on every classification; fetch overwrites its ten scores.
     */
    private float[] output = new float[10]; //outputwerte des graphen
    private String file_name = "rec.txt"; //Fortschrittsdatei im internen Speicher der App

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The immersive full-screen flags are only applied on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19)
        {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        setContentView(R.layout.activity_draw_);
        text_question = findViewById(R.id.question);
        button = findViewById(R.id.button2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presentActivity(v);
            }
        });
        clear = findViewById(R.id.button);
        paintView = findViewById(R.id.paintView);
        answer_view = findViewById(R.id.textView3);
        // Level, Stage and max_level must be set before get_Level and the model file name use
        // them.
        Bundle extras = getIntent().getExtras();
        Level = extras.getInt("Level");
        Stage = extras.getInt("Stage");
        max_level = extras.getInt("Max_Level");
        get_Level();
        // The model file depends on the level, e.g. Level 2 loads "Level2_NN.pb".
        inferenceInterface = new TensorFlowInferenceInterface(getAssets(), "Level"+ Level +"_NN.pb");
        graph = inferenceInterface.graph();
        text_question.setText(question[Stage]);
        typeface = Typeface.createFromAsset(getAssets(), "RockSalt.ttf");
        clear.setTypeface(typeface);
        // Classify runs before clear so the drawing is read before it is erased.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Classify();
                paintView.clear();
            }
        });
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        paintView.init(metrics);
    }
    private void WrongAnimation(){
        YoYo.with(Techniques.Swing).duration(700).repeat(1).playOn(answer_view);
    }


    private void TrueAnimation(){
        YoYo.with(Techniques.Bounce).duration(700).repeat(1).playOn(answer_view);
    }


    private void get_Level(){
        try {
           // The file is read as three lines per stage (target, question, answer), 30 lines for
           // ten stages; if it ends early, readLine returns null for the remaining entries.
           BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("QnA_Level_" + Level + ".txt")));
           for (int i = 0; i < 10; i++){ // Stage anzahl
               target[i] = reader.readLine();
               question[i] = reader.readLine();
               answer[i] = reader.readLine();
               System.out.println(answer[i]);
           }
           reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void save_Progress(int Level, int Stage){
        // Progress is the level and stage joined as digits and parsed back, e.g. Level 3, Stage 4
        // gives 34. The file is only rewritten when this value exceeds max_level.
        String save_string = Integer.toString(Level) + Integer.toString(Stage);
        int progress = Integer.parseInt(save_string);
        if (progress > max_level){
            try {
                FileOutputStream output = openFileOutput(file_name, Context.MODE_PRIVATE);
                max_level = Integer.parseInt(save_string);
                System.out.println("Saved: " + save_string);
                output.write(save_string.getBytes());
                output.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else
            System.out.println("Ist nicht größer");
    }


    private void check_Level(float[] outputs){
        // Argmax over the ten outputs; the strict comparison keeps the earliest index on ties.
        float max = outputs [0];
        int las_out = 0;
        for (int i = 1; i < 10; i++){
            if (outputs[i] > max){
                max = outputs[i];
                las_out = i;
            }
        }
        // Stage i counts as correct only when the graph's top class is i.
        if (Stage == las_out){
            answer_view.setText("Correct!");
            TrueAnimation();
            // After the last stage, progress is recorded as the next level at stage 0 and the
            // level selection screen opens with the updated max_level.
            if (Stage >= 9){
                Stage = 0;
                Level++;
                save_Progress(Level, Stage);
                Intent intent2LevelSelection = new Intent(Draw_Activity.this, Levels.class);
                intent2LevelSelection.putExtra("Max_Level", max_level);
                startActivity(intent2LevelSelection);
            }
            else{
                Stage++;
                text_question.setText(question[Stage]);
            }
            // On the last-stage path this repeats the same values, so the comparison with
            // max_level keeps the file from being written twice.
            save_Progress(Level, Stage);
        }
        else {
            answer_view.setText("Wrong!");
            WrongAnimation();
        }
    }


    private void Classify() {
        mat2828 = paintView.Compress_Data();
        // is_null is a static flag; while it is true no inference runs and the player is asked to
        // draw.
        if (!is_null){
            List<Integer> feed_list = new ArrayList<Integer>();
            for (int i = 0; i < mat2828.length; i++){
                for (int j = 0; j < mat2828[i].length; j++){
                    feed_list.add(mat2828[i][j]);
                }
            }
            // Copies the Integer list into the float array that feed expects.
            float[] feed_list_1D = new float[feed_list.size()];
            for (int i = 0; i < feed_list_1D.length; i++)
                feed_list_1D[i] = feed_list.get(i);


            // The input is shaped as one sample of 784 values, so the grid must hold 784 cells in
            // total, e.g. 28 rows of 28.
            inferenceInterface.feed("Placeholder", feed_list_1D, 1, 784);
            inferenceInterface.run(OUTPUT_NODES, true); //verbose=true
            // Fills output with the values of the final layer named "outlayer".
            inferenceInterface.fetch("outlayer", output); //fetcht auf den letzten Layer
            for (int i = 0; i < output.length; i++){
                System.out.println("Output: "+ output[i]);
            }
            check_Level(output);
        }
        else{
            answer_view.setText("Draw!");
            WrongAnimation();
        }
    }

    public void presentActivity (View view) {
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this, view, "transition");
        // Centre of the tapped view in its parent's coordinates, passed on as the reveal origin.
        int revealX = (int) (view.getX() + view.getWidth() / 2);
        int revealY = (int) (view.getY() + view.getHeight() / 2);
        Intent intent = new Intent (this, Levels.class);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX);
        intent.putExtra("Max_Level", max_level);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY);

        ActivityCompat.startActivity(this, intent, options.toBundle());
    }

    @Override
    public void onBackPressed(){ /*Zurück-Taste wird ignoriert*/}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the graph loaded in onCreate.
        inferenceInterface.close();
    }
}
