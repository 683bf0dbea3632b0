package com.norvevia.welcome;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.jupiter.api.*;

/** Starts the stand-in server as player Alex, in target/; '$' is the section sign. */
class SimpleWelcomeTest {

    final Path config = Path.of("plugins/SimpleWelcome/config.yml");

    @BeforeEach
    void fresh() throws IOException {
        Files.deleteIfExists(config);
    }

    String run(InputStream typed) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(typed);
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(new String[] {"Alex"});
        } finally {
            // Standard output is restored even if main throws, but standard input is left as set,
            // so each call supplies its own.
            System.setOut(out);
        }
        // Swapping each section sign for '$' keeps the expected strings plain ASCII.
        return printed.toString("UTF-8").replace('\u00a7', '$');
    }

    String run(String yml, String typed) throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, yml);
        return run(new ByteArrayInputStream(typed.getBytes()));
    }

    static String broadcast(String line) {
        return line + "\n[to Alex] " + line + "\n";
    }

    @Test
    void enableWritesTheBundledConfigAndKeepsAnEditedOne() throws Exception {
        run(InputStream.nullInputStream());
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config));
        run("welcome1: [edited]", "");
        assertEquals("welcome1: [edited]", Files.readString(config));
    }

    @Test
    void wBroadcastsTheFixedWelcome() throws Exception {
        assertEquals(broadcast("$8Alex $7Welcomes$8 Bob $7to the server!"), run("", "/W Bob\n"));
    }

    @Test
    void eachNumberedWelcomeBroadcastsItsOwnListInOrder() throws Exception {
        String yml = "", typed = "", expected = "";
        for (int n = 1; n <= 5; n++) {
            // For n=2 this writes welcome2: ['&22 %player%', '&x %sender%']; '&2' becomes a colour
            // code, but '&x' stays as typed because x is not a code letter, which gives "$22 B&ob"
            // and "&x Alex".
            yml += "welcome" + n + ": ['&" + n + n + " %player%', '&x %sender%']\n";
            typed += "/w" + n + " B&ob\n";
            expected += broadcast("$" + n + n + " B&ob") + broadcast("&x Alex");
        }
        assertEquals(expected, run(yml, typed));
    }

    @Test
    void swReloadAppliesAnEditedList() throws Exception {
        InputStream afterEdit = new InputStream() {
            InputStream rest;

            public int read() throws IOException {
                // The config is rewritten only once input first reaches this stream, so the first
                // /w1 still broadcasts the old list.
                if (rest == null) {
                    Files.writeString(config, "welcome1: [edited]");
                    rest = new ByteArrayInputStream("sw reload\n/sw reload\n/w1 Bob\n".getBytes());
                }
                return rest.read();
            }
        };
        String reloaded = "$c[SimpleWelcome] You have reloaded the config!\n";
        run("welcome1: [old]", "");
        assertEquals(broadcast("old") + reloaded + "[to Alex] " + reloaded + broadcast("edited"),
                run(new SequenceInputStream(new ByteArrayInputStream("/w1 Bob\n".getBytes()), afterEdit)));
    }

    @Test
    void errorsAndCallsThatSendNothing() throws Exception {
        // A bare /sw gives the error, while /w2 Bob (welcome2 has no list) and /sw reload now
        // print nothing. Each w command with no name or with two words gets the missing-name
        // reply.
        String expected = "[to Alex] $c[SimpleWelcome] Error, try /sw reload\n", typed = "/sw\n/w2 Bob\n/sw reload now\n";
        for (String w : new String[] {"w", "w1", "w2", "w3", "w4", "w5"}) {
            expected += "[to Alex] $cYou did not include the players name, try /" + w + " (player)\n";
            typed += "/" + w + "\n/" + w + " a b\n";
        }
        assertEquals(expected + "[to Alex] Unknown command: /hello\n", run("welcome1: [x]", typed + "/hello\n"));
    }
}
