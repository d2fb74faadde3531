package cn.selrodor.gold;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The README's start command: -Dstart=a screen (an activity or fragment class, short names looked up in the
 * app's packages; MainActivity by default), -Dextras=key=value,... (intent extras), -Darg=... (a fragment's
 * newInstance argument), -Dsteps=step;step;... (see Host.play). Prints the screen after each step,
 * with what the SDK stand-ins logged.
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
        int logged = ShadowLog.getLogs().size();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println(">> " + step.trim());
            host.play(step.trim());
            System.out.print(host.screen());
            // what the card-store, share and push stand-ins logged
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            for (ShadowLog.LogItem l : logs.subList(Math.min(logged, logs.size()), logs.size())) {
                if (l.tag.matches("KDFInterface|Tencent|JPushInterface")) System.out.println("-- log " + l.tag + ": " + l.msg);
            }
            logged = logs.size();
            System.out.println();
        }
        host.close();
    }
}
