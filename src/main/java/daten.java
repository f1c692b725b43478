import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

/**
 * Physics state of one throw. One metre maps to one pixel, and the launch point sits at pixel x 20
 * on the ground line at screen y 370.
 */
public class daten {

	double cw;	// Luftwiderstands-Koeffizient
	double x;	      // Position zu einem bestimmten Zeitpunkt
	double y;         // Position zu einem bestimmten Zeitpunkt
	double vx;        // Geschwindigkeitskomponente in x-Richtung zu einem bestimmten Zeitpunkt
	double vy;        // Geschwindigkeitskomponente in y-Richtung zu einem bestimmten Zeitpunkt
	double t;         // virtuelle Zeit
	double winkel;    // Winkel des Geschwindigkeitsvektors
	double v0;
	double v0x;	      // Anfangs-Geschwindigkeitskomponente in x-Richtung
	double v0y;	      // Anfangs-Geschwindigkeitskomponente in y-Richtung
	double vmax;      // Geschwindigkeit im hoechsten Punkt
	double ymax;      // max. Flughoehe
	double tmax;      // Zeit bis max. Flughoehe erreicht wird
    double v1x;       // Geschwindigkeitskomponente in x-Richtung am Ende des Flugs
    double v1y;       // Geschwindigkeitskomponente in y-Richtung am Ende des Flugs
    double v1;        // Geschwindigkeit am Ende des Flugs
	double winkel1;   // Winkel des Geschwindigkeitsvektors am Ende des Flugs
	double t1;        // Zeit fuer die Gesamte Flugzeit
	double x1;        // Horizontaldistanz fuer die gesamte Flugzeit
	double dt = 0.1;  // virtuelle Schritt-Zeit
    int xpalt;             // Position aus vorherigem Schritt
    int ypalt;
    int step;
    int stepMax = 3;
    Color bgc;         // Hintergrundfarbe
    Vector flugDaten;  // Vector mit Bildschirm-Koordinaten

    public daten( Color bg ) {
		bgc = bg;
		flugDaten = new Vector();
	}

    public void drawWinkelGeschw( Graphics g ) {
        g.setColor( bgc );
        g.fillRect( 435, 1, 50, 50 );
		g.setColor( Color.black );
		g.drawString( " " + (int)( winkel * 180. / Math.PI ), 438, 14 );
		g.drawString( " " + (int)v0 + " m/s", 438, 32 );
    }

	public boolean datenInit( int wert0, int wert1, int wert2, Graphics g ) {
            // A slider value of 30 gives 45 degrees. The 0..60 slider range spans 0..90 degrees.
            winkel = Math.PI * 15. / 180. / 10 * wert0;	       // 1,5 Grad pro Schieber-Einheit
            v0 = 40. + wert1;                                  // v_0 ab 40 m/s
            vx = v0 * Math.cos( winkel );
    		vy = v0 * Math.sin( winkel );
            // Kept separately because step() changes vx and vy during the flight.
            v0x = vx;
            v0y = vy;
    	    // A slider value of 30 gives cw = 0.003.
    	    cw = wert2 / 10000.;

            // g is null when there is no screen yet, as during applet init.
            if ( g != null ) drawWinkelGeschw( g );
    		return true;
	}

	public void paintFlug( Graphics g ) { // paint underground image
		Point p;
        int xo = 0;
        int yo = 0;
        int step = 0;
        // Replays the stored points with gray segments and a dot every stepMax segments.
        for ( int i = 0; i < flugDaten.size(); i++ ) {
            p = (Point)flugDaten.elementAt(i);
            if ( i > 0 ) {
                g.setColor( Color.gray );
                g.drawLine( xo, yo, p.x, p.y );
                if ( step == stepMax ) {
                    g.setColor( new Color( 200, 100, 100 ) );
                    g.fillOval( xo-1, yo-1,  3, 3 );
                    step = 0;
                }
            }
            xo = p.x;
            yo = p.y;
            step++;
        }
	}

	public void aufGehts( Graphics g ){
		y = 0.0;
		x = 20.0;           // Rand
		// -1 tells paintStep that there is no previous point yet.
		xpalt = -1;
		step = 0;
        ymax = 0.;
        // A negative value means the apex is not reached yet. step() sets vmax and tmax only once.
        vmax = -1.;
        t = 0.;
	}

	public void berechneWerte1( ) {
        // Subtracts the 20 px start offset set in aufGehts.
        x1 = x - 20;
        v1x = vx;
        v1y = vy;
        v1 = Math.sqrt( vx*vx + vy*vy );
		t1 = t;
		winkel1 = Math.atan2(vy,vx);
	}

    public boolean step() { // Flug-Bahn Berechnung
                            // Luftwiderstands-Gleichung:  dv/dt = -v*v * cw
        double v = Math.sqrt( vx*vx + vy*vy );
        // Drag acts against the velocity with magnitude cw*v^2. Gravity is 10 m/s^2.
        double axv = - v * cw * vx;
        double ayv = - v * cw * vy - 10;
        // Displacement over dt under constant acceleration: a/2*dt^2 + v*dt.
        double dx = axv/2*dt*dt + vx*dt;
        double dy = ayv/2*dt*dt + vy*dt;
        t += dt;
        // On landing, x takes only the fraction y/(-dy) of this step. For example, y=2 and dy=-4
        // add half of dx. The velocity keeps its pre-step value, and t already counts the whole
        // step.
        if ( y + dy < 0 ) {
		    x += dx * y / ( -dy );
            y = 0.;
			berechneWerte1( );
            return false;
     	}
        y += dy;
        x += dx;
        vx += axv*dt;
        vy += ayv*dt;
        // The first step that does not climb above ymax counts as the apex. ymax is updated only
        // afterwards.
        if ( vmax < 0 ) {
		    if ( y <= ymax ) {
			    vmax = vx;
				tmax = t;
			}
		}
        if ( y > ymax ) ymax = y;
        return true;
    }

    public void paintStep( Graphics g ) {
        int xi = (int)x;
        // Screen y grows downward, and the ground line is at 370.
        int yi = (int)( 380-10 - y );
        if ( xpalt > 0 ) {
            // Every stepMax-th step marks the previous point red.
            if ( step == stepMax ) {
                g.setColor( Color.red );
                g.fillOval( xpalt-1, ypalt-1, 3, 3 );
                step = 0;
            }
            g.setColor( Color.blue );
            g.drawLine( xpalt,ypalt,xi,yi );
        }
        step++;
        // Points are kept so that paintFlug can redraw the path into the background buffer.
        flugDaten.addElement( new Point(xi,yi) );
        xpalt = xi;
        ypalt = yi;
    }

}
