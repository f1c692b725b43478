/*
 * Checks that daten maps slider values to angle, speed and drag, and that a drag-free flight
 * stepped to its end matches the vacuum formulas.
 */
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

public class datenTest {
    daten d = new daten( Color.gray );

    double flug( int wert0, int wert1, int wert2 ) {
        d.datenInit( wert0, wert1, wert2, null );
        d.aufGehts( null );
        while ( d.step() );
        return d.x1;
    }

    @Test
    public void schieberWerte() {   // 1,5 Grad pro Einheit, 40 m/s plus Wert, Wert / 10000
        d.datenInit( 30, 30, 30, null );
        assertEquals( Math.PI / 4, d.winkel, 1e-12 );
        assertEquals( 70, d.v0, 1e-12 );
        assertEquals( 0.003, d.cw, 1e-12 );
        assertEquals( 70 * Math.cos( Math.PI / 4 ), d.v0x, 1e-12 );
    }

    @Test
    public void flugweite() {
        // At 45 degrees and 70 m/s without drag, 4900 / 490 means g is 10.
        assertEquals( 490, flug( 30, 30, 0 ), 0.5 );   // v0^2 sin(2a) / g
        // ymax is read here, before the next flug call reinitialises d.
        assertEquals( 122.5, d.ymax, 0.1 );            // v0^2 sin(a)^2 / 2g
        assertTrue( flug( 30, 30, 30 ) < 400 );        // Luftwiderstand verkuerzt
    }
}
