/*
 * Robolectric tests that open Draw_Activity with Level, Stage and Max_Level extras and draw digits
 * by sending touch events to the static paintView. Each test then presses the check button and
 * inspects the result text, the next question, rec.txt in the app's files folder, and the activity
 * started next. Correct answers advance the stage, save higher progress as level × 10 + stage, and
 * clear the pad; finishing stage 9 returns to Levels.
 */
package ben.levi.drawgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    private Draw_Activity open(int level, int stage, int maxLevel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Draw_Activity.class)
                .putExtra("Level", level).putExtra("Stage", stage).putExtra("Max_Level", maxLevel);
        // setup drives the activity through create, start and resume, so views exist and the pad
        // has been initialised.
        return Robolectric.buildActivity(Draw_Activity.class, intent).setup().get();
    }

    /** One finger stroke through the points (x, y, x, y, ...). */
    private void stroke(float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first point is DOWN and the last is UP, with MOVE events between. Each event is
            // stamped i milliseconds after the start.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // paintView is static, so this reaches the pad of the activity created most recently.
            Draw_Activity.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    private void drawOne() {
        stroke(160, 60, 160, 160, 158, 260);
    }

    private void drawNine() {
        // Thirteen points at 30° steps round a circle of radius 50 centred at (160, 110). The
        // first and last points both sit at angle 0, which closes the loop. The second stroke runs
        // down from that right edge as the tail of a 9.
        float[] loop = new float[26];
        for (int i = 0; i <= 12; i++) {
            loop[2 * i] = 160 + 50 * (float) Math.cos(i * Math.PI / 6);
            loop[2 * i + 1] = 110 + 50 * (float) Math.sin(i * Math.PI / 6);
        }
        stroke(loop);
        stroke(210, 110, 205, 280);
    }

    private String text(Draw_Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String check(Draw_Activity activity) {
        activity.findViewById(R.id.button).performClick();
        return text(activity, R.id.textView3);
    }

    private File progress(Draw_Activity activity) {
        return new File(activity.getFilesDir(), "rec.txt");
    }

    @Test
    public void showsTheStageQuestionAndAsksForADrawingFirst() {
        Draw_Activity activity = open(2, 3, 0);
        // Level 2, stage 3 asks a subtraction, and checking an empty pad asks for a drawing
        // instead of judging.
        assertEquals("6 - 3 = ?", text(activity, R.id.question));
        assertEquals("Draw!", check(activity));
    }

    @Test
    public void rightDigitMovesOnSavesAndClearsThePad() throws Exception {
        Draw_Activity activity = open(1, 1, 0);
        drawOne();
        assertEquals("Correct!", check(activity));
        assertEquals("Draw the number 2!", text(activity, R.id.question));
        // From progress 0, solving level 1 stage 1 saves 12: level 1, now at stage 2.
        assertEquals("12", new String(Files.readAllBytes(progress(activity).toPath())));
        // The pad was cleared after the correct answer.
        assertTrue(Draw_Activity.is_null);
    }

    @Test
    public void wrongDigitIsWrong() {
        Draw_Activity activity = open(1, 0, 0);
        drawOne();
        assertEquals("Wrong!", check(activity));
        assertEquals("Draw the number 0!", text(activity, R.id.question));
    }

    @Test
    public void progressNotAboveTheSavedOneIsNotWritten() {
        Draw_Activity activity = open(1, 1, 25);
        drawOne();
        assertEquals("Correct!", check(activity));
        // The new progress, 12, is not above the 25 passed in, so no file is created.
        assertFalse(progress(activity).exists());
    }

    @Test
    public void lastStageUnlocksTheNextLevel() throws Exception {
        Draw_Activity activity = open(1, 9, 19);
        drawNine();
        assertEquals("Correct!", check(activity));
        // Stage 9 of level 1 rolls over to level 2 stage 0. That saves 20 and sends the same
        // number back to the level screen.
        assertEquals("20", new String(Files.readAllBytes(progress(activity).toPath())));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Levels.class.getName(), next.getComponent().getClassName());
        assertEquals(20, next.getIntExtra("Max_Level", -1));
    }

    @Test
    public void levelButtonOpensTheLevelScreenWithTheReveal() {
        Draw_Activity activity = open(1, 4, 14);
        android.view.View button2 = activity.findViewById(R.id.button2);
        button2.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Levels.class.getName(), next.getComponent().getClassName());
        // The reveal starts at the button's centre in its parent's coordinates, truncated to an
        // int.
        assertEquals((int) (button2.getX() + button2.getWidth() / 2), next.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", -1));
        assertEquals((int) (button2.getY() + button2.getHeight() / 2), next.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", -1));
        assertEquals(14, next.getIntExtra("Max_Level", -1));
    }

    @Test
    public void backIsIgnored() {
        Draw_Activity activity = open(1, 0, 0);
        activity.onBackPressed();
        // Back does not finish the activity.
        assertFalse(activity.isFinishing());
    }
}
