// Stands in for the browser's applet host: it creates the applet, calls init() and start(),
// and shows it in a window of its own.
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class QuizViewer {
    public static void main (String[] args) {
        Frame f = new Frame("Quiz");
        Quiz q = new Quiz();
        // init() and start() run before the applet is added and the frame shown, so the form
        // exists before the window lays it out.
        q.init();
        q.start();
        f.add("Center",q);
        f.setSize(560,420);
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing (WindowEvent e) {
                // Closing the window ends the whole JVM, not just this frame.
                System.exit(0);
            }
        });
        f.setVisible(true);
    }
}
