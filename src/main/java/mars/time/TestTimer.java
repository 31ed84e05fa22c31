/*
 * Loops printing two timers forever; timer2 runs at 0.01 times timer1, which runs at 100 times
 * real time.
 */
package mars.time;

public class TestTimer {
    public static void main(String[] args) {
        Timer timer1 = new Timer(100);
        timer1.setRunning(true);
        Timer timer2 = new Timer(0.01, timer1);
        timer2.setRunning(true);
        while (true) {
            System.out.println("" + timer1.getTime() + " " + timer2.getTime());
        }
    }
}
