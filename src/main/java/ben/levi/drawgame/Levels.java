/*
 * Shows one button per level and enables each from a progress number that packs level and stage as
 * level × 10 + stage. That number comes from the "Max_Level" extra when present, and otherwise
 * from the first line of rec.txt. A click starts Draw_Activity with the chosen level, the stage to
 * resume at, and the progress number. When a reveal origin is passed and the device runs API 21 or
 * later, the root view stays hidden until its first layout, then appears through a growing circle
 * from that point.
 */
package ben.levi.drawgame;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** The level screen: one button per level, open once the saved progress reaches its level. */
public class Levels extends AppCompatActivity {

    private int max_level;
    private int level_buttons [] = {R.id.level1, R.id.level2};
    private String file_name = "rec.txt"; //Fortschrittsdatei, die Draw_Activity schreibt

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);
        // The extra takes precedence over the file. It is the progress Draw_Activity hands back
        // when opening this screen.
        max_level = getIntent().hasExtra("Max_Level") ? getIntent().getIntExtra("Max_Level", 0) : read_Progress();
        for (int i = 0; i < level_buttons.length; i++) {
            // A fresh final copy per pass, so each listener starts its own level rather than the
            // last value of i.
            final int level = i + 1;
            Button button = findViewById(level_buttons[i]);
            // Level 1 is always open; level n needs progress / 10 ≥ n. For example, 15 gives 1, so
            // level 2 stays off; 20 opens it.
            button.setEnabled(level == 1 || max_level / 10 >= level);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start_Level(level);
                }
            });
        }
        final View root = findViewById(R.id.root);
        if (getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_X") && Build.VERSION.SDK_INT >= 21) {
            root.setVisibility(View.INVISIBLE);
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the reveal plays once, not on every later layout pass.
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int x = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
                    int y = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);
                    // The view's diagonal, so the circle covers the whole view from any starting
                    // point.
                    float radius = (float) Math.hypot(root.getWidth(), root.getHeight());
                    root.setVisibility(View.VISIBLE);
                    ViewAnimationUtils.createCircularReveal(root, x, y, 0, radius).setDuration(400).start();
                }
            });
        }
    }

    private int read_Progress() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openFileInput(file_name)))) {
            return Integer.parseInt(reader.readLine());
        } catch (IOException e) {
            return 0; // noch kein Fortschritt gespeichert
        }
    }

    private void start_Level(int level) {
        Intent intent = new Intent(this, Draw_Activity.class);
        intent.putExtra("Level", level);
        // Resumes mid-level only for the level the progress sits in. With progress 15, level 1
        // resumes at stage 5; any other level starts at stage 0.
        intent.putExtra("Stage", max_level / 10 == level ? max_level % 10 : 0);
        intent.putExtra("Max_Level", max_level);
        startActivity(intent);
    }
}
