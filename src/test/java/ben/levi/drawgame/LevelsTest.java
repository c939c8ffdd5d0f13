/*
 * Robolectric tests of the level screen: which buttons are enabled for a given progress, and which
 * level, stage and progress a click hands to Draw_Activity. Progress comes from either rec.txt or
 * the Max_Level extra. They also check that the circular-reveal path ends with the screen visible.
 */
package ben.levi.drawgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    private Levels open(Intent intent) {
        return Robolectric.buildActivity(Levels.class, intent).setup().get();
    }

    private void assertPickStarts(Levels activity, int button, int level, int stage, int maxLevel) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Draw_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(level, next.getIntExtra("Level", -1));
        assertEquals(stage, next.getIntExtra("Stage", -1));
        assertEquals(maxLevel, next.getIntExtra("Max_Level", -1));
    }

    @Test
    public void launcherOpensTheSavedProgress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Written to the app's private files before the activity reads them in onCreate.
        try (FileOutputStream out = app.openFileOutput("rec.txt", Context.MODE_PRIVATE)) {
            out.write("15".getBytes());
        }
        // The manifest's launcher intent carries no Max_Level extra, so the screen must fall back
        // to the file.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Levels.class.getName(), launch.getComponent().getClassName());
        Levels activity = open(launch);
        // 15 / 10 = 1, so only level 1 is open.
        assertFalse(activity.findViewById(R.id.level2).isEnabled());
        // Level 1 is the level that progress 15 sits in, so it resumes at stage 15 % 10 = 5.
        assertPickStarts(activity, R.id.level1, 1, 5, 15);
    }

    @Test
    public void maxLevelExtraOpensTheNextLevelAtItsFirstStage() {
        Levels activity = open(new Intent(RuntimeEnvironment.getApplication(), Levels.class).putExtra("Max_Level", 20));
        assertTrue(activity.findViewById(R.id.level2).isEnabled());
        // 20 / 10 = 2 matches level 2, so it starts at stage 20 % 10 = 0.
        assertPickStarts(activity, R.id.level2, 2, 0, 20);
    }

    @Test
    public void revealShowsTheScreen() {
        Levels activity = open(new Intent(RuntimeEnvironment.getApplication(), Levels.class)
                .putExtra("EXTRA_CIRCULAR_REVEAL_X", 80).putExtra("EXTRA_CIRCULAR_REVEAL_Y", 400).putExtra("Max_Level", 0));
        // Runs pending main-thread work so the layout callback fires and turns the hidden root
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.root).getVisibility());
    }
}
