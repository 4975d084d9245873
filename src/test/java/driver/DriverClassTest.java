/*
 * Runs DriverClass end to end through ToolRunner on temporary local files and checks the exit code
 * and the single reducer output file, plus the usage exit code when no paths are given.
 */
package driver;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.util.ToolRunner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DriverClassTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void countsLinesOfAllInputFiles() throws Exception {
        File in = tmp.newFolder("in");
        Files.writeString(new File(in, "a.txt").toPath(), "one\ntwo\nthree\n");
        Files.writeString(new File(in, "b.txt").toPath(), "four\nfive");
        File out = new File(tmp.getRoot(), "out");

        // ToolRunner consumes the generic "-D param=x" pair, so run receives exactly the two
        // paths.
        int code = ToolRunner.run(new Configuration(), new DriverClass(),
                new String[] {"-D", "param=x", in.getPath(), out.getPath()});

        assertEquals(0, code);
        // Expects key 1 with 5: three lines from a.txt plus two from b.txt, whose last line has no
        // newline.
        assertEquals("1\t5\n", Files.readString(new File(out, "part-r-00000").toPath()));
    }

    @Test
    public void withoutPathsFailsWithUsage() throws Exception {
        // No arguments fails the two-argument check, so run returns 2 before any job is built.
        assertEquals(2, ToolRunner.run(new Configuration(), new DriverClass(), new String[0]));
    }
}
