/*
 * Exercises the Quiz applet both in QuizViewer's window and as a bare instance, setting answers
 * through its AWT fields, firing the button's action event and then reading the graded flags and
 * the result label. open() runs the real main and keeps the frame that is showing, and close()
 * disposes it after each test so that only one window is showing when the next test searches.
 * fresh() builds a Quiz with init() alone and never shows it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import org.junit.After;
import org.junit.Test;

public class QuizTest {
    Frame shown;

    Quiz open() {
        QuizViewer.main(new String[0]);
        for (Frame f : Frame.getFrames())
            if (f.isShowing()) shown = f;
        // The Quiz is component 0 because main adds it as the frame's only child.
        return (Quiz) shown.getComponent(0);
    }

    static void grade(Quiz q) {
        // Dispatching an ActionEvent on the button runs its listeners as a click would, with the
        // button's label as the command string.
        q.bu.dispatchEvent(new ActionEvent(q.bu, ActionEvent.ACTION_PERFORMED, "Ergebnis"));
    }

    static Quiz fresh() {
        Quiz q = new Quiz();
        q.init();
        return q;
    }

    @After
    public void close() {
        if (shown != null) shown.dispose();
    }

    @Test
    public void opensTheQuizInAWindow() {
        Quiz q = open();
        assertEquals("Quiz", shown.getTitle());
        assertEquals("1. Wie ist der Druck definiert?", q.l1.getText());
        assertEquals(6, q.ch.getItemCount());
        assertEquals("Kraft · Fläche", q.ch.getItem(3));
        assertEquals("Pascal", q.cb2b.getLabel());
        assertEquals(q.cbg, q.cb2b.getCheckboxGroup());
        assertEquals("0,025 N/cm² = ", q.l5.getText());
        assertEquals("Ergebnis", q.bu.getLabel());
        assertEquals("", q.l7.getText());
        assertTrue(q.isShowing());
    }

    @Test
    public void gradesAndLocksTheAnswers() {
        Quiz q = open();
        q.ch.select("Kraft / Fläche");
        q.cb1a.setState(true);
        q.cb1b.setState(true);
        q.cbg.setSelectedCheckbox(q.cb2b);
        q.tf.setText("250");
        grade(q);
        // A second press, after the answers are locked, must leave the same all-correct text.
        grade(q);
        assertEquals("Folgende Aufgaben wurden richtig beantwortet:       1.  2.  3.  4. ", q.l7.getText());
        assertFalse(q.ch.isEnabled() || q.cb1a.isEnabled() || q.cb1b.isEnabled() || q.cb1c.isEnabled()
                || q.cb2a.isEnabled() || q.cb2b.isEnabled() || q.cb2c.isEnabled() || q.tf.isEnabled());
        // The label must have been widened to fit its longer result text.
        assertTrue(q.l7.getWidth() >= q.l7.getPreferredSize().width);
    }

    @Test
    public void question1WantsForcePerArea() {
        Quiz q = fresh();
        q.ch.select("Kraft · Fläche");
        grade(q);
        assertFalse(q.corr1);
        q.ch.select("Kraft / Fläche");
        grade(q);
        assertTrue(q.corr1);
    }

    @Test
    public void question2WantsTheFirstTwoBoxesOnly() {
        Quiz q = fresh();
        q.cb1a.setState(true);
        q.cb1b.setState(true);
        grade(q);
        assertTrue(q.corr2);
        // A third checked box turns question 2 wrong, so extra boxes count against it.
        q.cb1c.setState(true);
        grade(q);
        assertFalse(q.corr2);
    }

    @Test
    public void question3WantsPascal() {
        Quiz q = fresh();
        q.cbg.setSelectedCheckbox(q.cb2c);
        grade(q);
        assertFalse(q.corr3);
        q.cbg.setSelectedCheckbox(q.cb2b);
        grade(q);
        assertTrue(q.corr3);
    }

    @Test
    public void question4Wants250WithADecimalCommaAllowed() {
        Quiz q = fresh();
        // Both "250" and "250,0" pass, so a decimal comma is accepted, while empty input and
        // "1,2,3" fail.
        for (String right : new String[] {"250", "250,0"}) {
            q.tf.setText(right);
            grade(q);
            assertTrue(right, q.corr4);
        }
        for (String wrong : new String[] {"", "1,2,3"}) {
            q.tf.setText(wrong);
            grade(q);
            assertFalse(wrong, q.corr4);
        }
    }
}
