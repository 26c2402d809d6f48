/*
 * Runs the application's generated main class in a child JVM with this test's class path and reads
 * its merged output. One test waits for the startup line, then asks the process to terminate and
 * expects a clean stop message. The other passes a port that cannot be converted and expects exit
 * code 1 with the configuration error.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Starts the program in a process of its own, as the README does. */
class StartStopTest {

    private static Process start(String port) throws Exception {
        // Uses the java executable of the JVM running the tests; redirectErrorStream merges stderr
        // into stdout so one reader sees every log line.
        return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port,
                "-Dquarkus.datasource.jdbc.url=jdbc:h2:mem:startstop",
                "-Dquarkus.transaction-manager.object-store-directory=target/ObjectStore",
                GeneratedMain.class.getName()).redirectErrorStream(true).start();
    }

    @Test
    void theProgramStartsListeningAndStopsOnSigterm() throws Exception {
        Process process = start("0");
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            // Reads up to the line containing "started in"; that line is not appended, and null
            // means the process ended before starting.
            while ((line = reader.readLine()) != null && !line.contains("started in")) {
                output.append(line).append('\n');
            }
            // The startup line must also carry the listening address.
            assertTrue(line != null && line.contains("Listening on: http://localhost:"), output.toString());
            // destroy() requests normal termination, so shutdown runs and logs its stop message;
            // draining the rest of the output keeps the child from blocking on a full pipe.
            process.toHandle().destroy();
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
        }
        // waitFor returns false on timeout, so a process that hangs fails the test.
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertTrue(output.toString().contains("employee-rostering stopped in"), output.toString());
    }

    @Test
    void aSettingThatDoesNotConvertStopsTheStart() throws Exception {
        Process process = start("eighty");
        // readAllBytes returns only once the process closes its output.
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertEquals(1, process.exitValue());
        assertTrue(output.contains("Invalid value for quarkus.http.port: 'eighty'"), output);
    }
}
