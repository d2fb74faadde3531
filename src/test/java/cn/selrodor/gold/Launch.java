package cn.selrodor.gold;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: -Dstart=a screen (an activity or fragment class, short names looked up in the
 * app's packages; MainActivity by default), -Dextras=key=value,... (intent extras), -Darg=... (a fragment's
 * newInstance argument), -Dsteps=step;step;... (see Host.play). Prints the screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        Host host = new Host();
        String extras = System.getProperty("extras", "");
        host.start(Host.screenClass(System.getProperty("start", "MainActivity")), System.getProperty("arg"),
                extras.isEmpty() ? new String[0] : extras.split("[=,]"));
        System.out.println(host.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println(">> " + step.trim());
            host.play(step.trim());
            System.out.println(host.screen());
        }
        host.close();
    }
}
