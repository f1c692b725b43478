/*
 * Drives the wurf applet as a user would: sliders are dragged and buttons pressed by calling its
 * listeners on the event thread, then the flight state, the trace image w.oi and the data window
 * dw are checked. Each test gets a fresh frame and applet from starte, and ende disposes dw and
 * the frame. Flights run on w.th, so tests join it before reading results.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Die Aufgaben des Applets; gehostet wie in IcedTea-Web: in einem sichtbaren Frame, init() und start() im Event-Thread
public class wurfTest {
    Frame f;
    wurf w;
    BufferedImage bild = new BufferedImage( 500, 400, BufferedImage.TYPE_INT_RGB );

    @Before
    public void starte() throws Exception {
        EventQueue.invokeAndWait( () -> {   // alles in einem Schritt: kein paint kommt dazwischen
            f = new Frame();
            w = new wurf();
            w.setPreferredSize( new Dimension( 500, 400 ) );
            f.add( w );
            f.pack();
            f.setVisible( true );
            w.init();
            w.start();
            try {
                // Waits for w.th to finish before the first paint, ignoring an interrupt.
                w.th.join();
            } catch( InterruptedException e ) {}
            w.paint( bild.getGraphics() );
        } );
    }

    @After
    public void ende() {
        w.dw.dispose();
        f.dispose();
    }

    void ziehe( int y, int von, int bis ) throws Exception { // Schieber-Knopf in 5er-Schritten ziehen, dann loslassen
        // von and bis must differ by a multiple of 5, otherwise x jumps past bis and the loop
        // never ends.
        for ( int x = von; x != bis; ) {
            x += x < bis ? 5 : -5;
            MouseEvent e = new MouseEvent( w, MouseEvent.MOUSE_DRAGGED, 0, 0, x, y, 1, false );
            // Each event is fully handled on the event thread before the next one is built.
            EventQueue.invokeAndWait( () -> w.mouseDragged( e ) );
        }
        MouseEvent e = new MouseEvent( w, MouseEvent.MOUSE_RELEASED, 0, 0, bis, y, 1, false );
        EventQueue.invokeAndWait( () -> w.mouseReleased( e ) );
    }

    void druecke( ActionListener l, Button b ) throws Exception {
        // Uses the button as source, with its own action command.
        ActionEvent e = new ActionEvent( b, ActionEvent.ACTION_PERFORMED, b.getActionCommand() );
        EventQueue.invokeAndWait( () -> l.actionPerformed( e ) );
    }

    void kurzerFlug() throws Exception { // 7,5 Grad und 40 m/s, dann Start
        // Angle knob to 375 gives value 5, speed knob to 370 gives 0, and drag stays at 30.
        ziehe( 10, 400, 375 );
        ziehe( 28, 400, 370 );
        druecke( w, w.bs );
    }

    boolean hat( Image i, Color c ) {
        BufferedImage b = new BufferedImage( 500, 400, BufferedImage.TYPE_INT_RGB );
        // Redraws the image into an RGB buffer so w.oi can be scanned too; only an exact colour
        // match counts.
        b.getGraphics().drawImage( i, 0, 0, null );
        for ( int x = 0; x < 500; x++ )
            for ( int y = 0; y < 400; y++ )
                if ( b.getRGB( x, y ) == c.getRGB() ) return true;
        return false;
    }

    @Test
    public void startbild() {
        assertTrue( hat( bild, new Color( 0, 150, 0 ) ) );   // gruener Pfeil
        assertFalse( w.bw.isEnabled() );
    }

    @Test
    public void schieberZiehen() throws Exception {
        ziehe( 10, 400, 385 );
        ziehe( 28, 400, 410 );
        ziehe( 46, 400, 370 );
        // Knobs start at 400 with value 30, so 385, 410 and 370 give 15, 40 and 0; 15 times 1.5 is
        // 22.5 degrees, and 40 plus 40 is 80 m/s.
        assertEquals( 15, w.pw.wert );
        assertEquals( 40, w.pv.wert );
        assertEquals( 0, w.pc.wert );
        assertEquals( 22.5, w.da.winkel * 180 / Math.PI, 1e-9 );
        assertEquals( 80, w.da.v0, 1e-9 );
        assertEquals( 0, w.da.cw, 0 );

        w.flug = true;   // waehrend des Flugs bleibt der Schieber
        ziehe( 10, 385, 400 );
        assertEquals( 15, w.pw.wert );
    }

    @Test
    public void start() throws Exception {
        kurzerFlug();
        assertTrue( w.flug );   // Start kehrt zurueck, waehrend es fliegt
        w.th.join();
        // A separate daten with the same inputs, 5, 0, 30, serves as the reference flight.
        daten d = new daten( Color.gray );
        d.datenInit( 5, 0, 30, null );
        d.aufGehts( null );
        while ( d.step() );
        assertFalse( w.flug );
        assertEquals( d.x1, w.da.x1, 1e-9 );
        assertEquals( d.t1, w.da.t1, 1e-9 );
        assertEquals( d.ymax, w.da.ymax, 1e-9 );
        assertTrue( w.bw.isEnabled() );
        assertTrue( hat( w.oi, Color.gray ) );   // Spur bleibt

        w.da.x1 = 0;
        druecke( w, w.bs );   // ohne Aenderung kein neuer Flug
        assertEquals( 0, w.da.x1, 0 );
    }

    @Test
    public void flugdaten() throws Exception {
        // bw opens dw; both its ok button and the window-closing event hide it again.
        druecke( w, w.bw );
        assertTrue( w.dw.isVisible() );
        druecke( w.dw, w.dw.ok );
        assertFalse( w.dw.isVisible() );

        druecke( w, w.bw );
        EventQueue.invokeAndWait( () -> w.dw.windowClosing( new WindowEvent( w.dw, WindowEvent.WINDOW_CLOSING ) ) );
        assertFalse( w.dw.isVisible() );
    }

    @Test
    public void loeschen() throws Exception {
        kurzerFlug();
        w.th.join();
        druecke( w, w.bl );
        // After clearing, no gray trace pixel remains, and the same unchanged settings fly again.
        assertFalse( hat( w.oi, Color.gray ) );
        w.da.x1 = 0;
        druecke( w, w.bs );   // fliegt wieder
        w.th.join();
        assertTrue( w.da.x1 > 0 );
    }
}
