/*
 * Checks that every declaration in the checked-in R.java also appears in the R.java that aapt
 * generates into target.
 */
package com.torrolin.minionjunglesubwayrun;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptMakesTheIdsOfR() throws Exception {
        // A nonzero aapt exit code fails the test before target/R.java is read.
        assertTrue(new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start().waitFor() == 0);
        String made = new String(Files.readAllBytes(Paths.get("target/R.java"))).replaceAll("\\s", "");
        for (String line : Files.readAllLines(Paths.get("src/main/java/com/torrolin/minionjunglesubwayrun/R.java"))) {
            String field = line.replaceAll("\\s", "");
            // Lines not ending in a semicolon, such as braces, are skipped; whitespace was
            // stripped from both sides, so formatting cannot differ.
            assertTrue(field, !field.endsWith(";") || made.contains(field));
        }
    }
}
