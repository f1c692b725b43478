/*
 * A horizontal slider whose value wert is the knob offset in pixels, from 0 to dxp. klick tests
 * whether a mouse point lies on the knob, wechsle_wert then moves the knob to the mouse x, and
 * paint draws track and knob, adding the label only on a full repaint.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class schieber {
    private int xp, yp;
    private int dxp;
    /**
     * -200 marks the label position as not yet measured; paint computes it once from font metrics.
     */
    private int xps = -200, yps;
    private String beschriftung;
    public int wert;
    Color bgc;
	 
	public schieber( int x, int y, int delta_x, int durchschnittswert, String s, Color c ) {
        xp = x;
        yp = y;   // Position
        dxp = delta_x;
        wert = durchschnittswert;
        bgc = c;   // Hintergrundfarbe
        beschriftung = s;
	} 

    public float get_float() {
        return (float)wert / dxp;
    }
                        
    /**
     * Accepts 10 pixels left or right and 4 up or down of the knob centre, e.g. x from 390 to 410
     * for xp = 370 and wert = 30.
     */
    public boolean klick( int xm, int ym ) { 
        if ( xm < xp + wert - 10 ) return false;
        if ( xm > xp + wert + 10 ) return false;
        if ( ym < yp - 4 ) return false;
        if ( ym > yp + 4 ) return false;
		return true;
	}

    public void paint( Graphics g, boolean init ){
        g.setColor( Color.black );

        if ( init ) {  // Beschriftung nur beim vollstaendigen Neuzeichnen
	  		if ( xps < -100 ) {
	  			// x-position und y-position für Beschriftungstext (nur beim ersten Mal)
                FontMetrics fm = g.getFontMetrics(g.getFont());
                int dx = fm.stringWidth( beschriftung );
                int dy = fm.getHeight() / 2;
		  		xps = xp - dx - 8;
                yps = yp + dy - 2;
	  		}
            g.drawString( beschriftung, xps, yps );
        }

        g.drawLine( xp, yp-1, xp+dxp, yp-1 );
        g.drawLine( xp, yp,   xp+dxp, yp );
        g.setColor( Color.white );
        g.drawLine( xp+1, yp+1, xp+dxp, yp+1 );
        g.drawLine( xp+dxp+1, yp+1, xp+dxp+1, yp-1 );

        g.fillOval( xp+wert-4, yp-4, 6, 6 );
        g.setColor( Color.red );
        g.fillOval( xp+wert-3, yp-3, 5, 5 );
    }

	public boolean wechsle_wert( int xm, Graphics g ){
            int k;
            k = xm - xp;
            // Clamps to the track, so dragging past either end pins the value at 0 or dxp.
            if ( k < 0 ) k = 0;
            if ( k > dxp ) k = dxp;
            if ( k != wert ) {
				g.setColor( bgc );
                // Erases the old knob with the background colour before wert changes.
                g.fillRect( xp+wert-4, yp-4, 7, 7 );
				wert = k;
				paint( g, false );
				return true;
			}
            return false;
	}
}
