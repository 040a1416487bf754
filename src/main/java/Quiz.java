/*
 * Builds an applet that shows four pressure questions on a green panel and grades them when the
 * button is pressed. init creates each widget and places it through addComponent, which applies
 * the grid position, the insets, the background and the shared bold font before adding the widget
 * to the panel. The button's listener disables every input and stores one boolean per question in
 * corr1 to corr4. It then writes the numbers of the correctly answered questions into the bottom
 * label, so answers cannot be changed after the first press.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Quiz extends Applet {
    Panel pa;
    Label l1 ,l2 ,l3 ,l4 ,l5 ,l6, l7;
    Choice ch;
    Checkbox cb1a, cb1b, cb1c;
    Checkbox cb2a, cb2b, cb2c;
    CheckboxGroup cbg;
    TextField tf;
    Button bu;

    /**
     * Grades from the widgets' current state; the button itself stays enabled, so later presses
     * recompute the same result from the frozen inputs.
     */
    class BuListener implements ActionListener {
        public void actionPerformed (ActionEvent e) {
            String s = "Folgende Aufgaben wurden richtig beantwortet:      ";
            ch.setEnabled(false);
            cb1a.setEnabled(false);
            cb1b.setEnabled(false);
            cb1c.setEnabled(false);
            cb2a.setEnabled(false);
            cb2b.setEnabled(false);
            cb2c.setEnabled(false);
            tf.setEnabled(false);
            // Index 4 is the fifth item added, "Kraft / Fläche".
            corr1 = ch.getSelectedIndex() == 4;
            // The first two boxes must both be ticked and the third unticked; any other
            // combination fails.
            corr2 = cb1a.getState() && cb1b.getState() && ! cb1c.getState();
            // The three boxes share cbg, so at most one is selected; only the second, "Pascal",
            // counts.
            corr3 = cb2b.getState();
            // Exact equality: "250", "250,0" and "250.0" all parse to 250.0 and pass, while empty
            // or non-numeric text becomes 0 and fails. The expected value comes from 0.025 N/cm² ×
            // 10000 cm²/m² = 250 Pa.
            corr4 = stringToDouble(tf.getText()) == 250.;
            if (corr1) s = s + " 1. ";
            if (corr2) s = s + " 2. ";
            if (corr3) s = s + " 3. ";
            if (corr4) s = s + " 4. ";
            // With no correct answers, the label shows only the prefix text.
            l7.setText(s);
        }
    }

    final Color PAN = Color.green;
    Font fH;
    boolean corr1,corr2,corr3,corr4;

    /**
     * t, l, b and r are passed to Insets as top, left, bottom and right. w is the grid width, and
     * the height is always 1. pa must already use a GridBagLayout, or the cast throws
     * ClassCastException.
     */
    void addComponent (Component comp,Color col,int x,int y,
            int w,int t,int l,int b, int r) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = 1;
        gbc.fill = gbc.HORIZONTAL;
        gbc.anchor = gbc.CENTER;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new Insets (t,l,b,r);
        ((GridBagLayout)pa.getLayout()).setConstraints(comp,gbc);
        comp.setBackground (col);
        comp.setFont(fH);
        pa.add(comp);
    }
    
    public void init() {
        // Must run before the first addComponent call, because each call applies fH.
        fH = new Font("SansSerif",Font.BOLD,12);
        setLayout(new BorderLayout());
        pa = new Panel();
        pa.setLayout( new GridBagLayout());
        pa.setBackground(PAN);

        l1 = new Label("1. Wie ist der Druck definiert?");
        addComponent (l1,PAN, 0,0 ,3,10,10,0,10);
        ch = new Choice();
        ch.addItem("Kraft + Fläche");
        ch.addItem("Kraft - Fläche");
        ch.addItem("Fläche - Kraft");
        ch.addItem("Kraft · Fläche");
        ch.addItem("Kraft / Fläche");
        ch.addItem("Fläche / Kraft");
        addComponent (ch, Color.white, 0,1,4,0,10,0,10);

        l2 = new Label("2. Welche der folgenden Aussagen sind richtig?");
        addComponent (l2,PAN, 0,2 ,3,10,10,0,10);
        cb1a = new Checkbox("F = p A");
        cb1b = new Checkbox("A = F / p");
        cb1c = new Checkbox("A = p F");
        addComponent (cb1a,PAN, 0,3,1,0,10,0,10);
        addComponent (cb1b,PAN, 1,3,1,0,10,0,10);
        addComponent (cb1c,PAN, 2,3,1,0,10,0,10);

        l3 = new Label("3. Welche der folgenden Einheiten ist eine SI-Einheit?");
        addComponent (l3,PAN, 0,4 ,3,10,10,0,10);
        cbg = new CheckboxGroup();
        cb2a = new Checkbox ("Torr", cbg, false);
        cb2b = new Checkbox ("Pascal", cbg, false);
        cb2c = new Checkbox ("Bar", cbg, false);
        addComponent (cb2a,PAN, 0,5,1,0,10,0,10);
        addComponent (cb2b,PAN, 1,5,1,0,10,0,10);
        addComponent (cb2c,PAN, 2,5,1,0,10,0,10);

        l4 = new Label("4. Rechne um:");
        // Row 6 fills columns 0 to 3, which is why the choice, the button and the result label
        // span 4 columns.
        addComponent (l4,PAN, 0,6,1,10,10,0,0);
        l5 = new Label ("0,025 N/cm² = ");
        addComponent (l5, PAN, 1, 6, 1, 10, 0,0,0);
        tf = new TextField(8);
        addComponent (tf, Color.white, 2,6,1,10, 0,0,0);
        l6 = new Label ("Pa");
        addComponent (l6, PAN, 3,6,1, 10,5,0,10);

        bu = new Button("Ergebnis");
        addComponent (bu,Color.cyan,0,7,4,10,10,0,10);
        l7 = new Label();
        addComponent (l7,PAN,0,8,4,10,10,10,10);

        add("Center",pa);
        bu.addActionListener(new BuListener());
    }

    // Accepts a decimal comma; unparsable input yields 0
    double stringToDouble (String s) {
        StringBuffer sb = new StringBuffer(s);
        // Every comma becomes a dot, so "0,5" parses, while "1,2,3" becomes "1.2.3", fails, and
        // yields 0.
        for(int i=0; i< sb.length();i++)
            if (sb.charAt(i) == ',') sb.setCharAt(i,'.');
        double rC;
        try { rC = Double.valueOf( sb.toString() ).doubleValue();
        } catch (NumberFormatException nfe) { rC = 0.;}
        return rC;
    }
}
