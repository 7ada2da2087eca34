package jalrevia.chat.Tab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class groupsTabTest {

    final List<String> sent = new ArrayList<>();
    StandInServer server;
    @TempDir
    File folder;

    /**
     * The server is built on first use only, after groups.yml is written, because the plug-in
     * reads that file once while enabling; JUnit makes a fresh instance per test, so each test
     * gets its own folder and server.
     */
    List<String> tab(String player, String line) throws Exception {
        if (server == null) {
            Files.createDirectories(folder.toPath().resolve("plugins/JalreviaChat"));
            Files.writeString(folder.toPath().resolve("plugins/JalreviaChat/groups.yml"),
                    "g1: {name: Team, owner: Steve, subowner: [Steve, Alex], players: [Steve, Alex, Bob]}\n"
                    + "g2: {name: My Team, owner: Alex, subowner: [Bob], players: [Alex, Bob]}\n"
                    + "g3: {name: Solo, owner: Carl, subowner: [], players: [Carl]}\n");
            server = new StandInServer(folder);
        }
        // The anonymous sender answers with the given name and records every message it is sent.
        return server.complete(new CommandSender() {
            public String getName() {
                return player;
            }

            public void sendMessage(String message) {
                sent.add(message);
            }
        }, line);
    }

    @Test
    void subcommands() throws Exception {
        assertEquals(List.of("join", "leave", "info", "list", "create", "edit", "chat", "delete"), tab("Bob", "/groups "));
        assertEquals(List.of(), tab("Bob", "/groups list "));
        assertEquals(List.of(), tab("Bob", "/groups nope "));
    }

    @Test
    void groupLists() throws Exception {
        assertEquals(List.of("[Team]", "[My Team]", "[Solo]"), tab("Bob", "/groups info "));
        // Bob plays in Team and My Team but not Solo, so chat and leave offer his two groups, join
        // offers only Solo, and info offers all three.
        assertEquals(List.of("[Team]", "[My Team]"), tab("Bob", "/groups chat "));
        assertEquals(List.of("[Team]", "[My Team]"), tab("Bob", "/groups leave "));
        assertEquals(List.of("[Solo]"), tab("Bob", "/groups join "));
        // Alex owns only My Team, so delete offers just that one even though he sub-owns Team.
        assertEquals(List.of("[My Team]"), tab("Alex", "/groups delete "));
    }

    @Test
    void createWarnsOfSymbols() throws Exception {
        assertEquals(List.of(), tab("Bob", "/groups create Good Name"));
        assertEquals(List.of(), sent);
        // A name holding & gets no suggestions and makes the completer send exactly one
        // color-coded warning, while the clean name above sent nothing.
        assertEquals(List.of(), tab("Bob", "/groups create Bad&Name"));
        assertEquals(List.of("\u00a7cGroup names can't hold [ ] \" ' or &."), sent);
    }

    @Test
    void edit() throws Exception {
        // Edit offers the groups the sender owns or sub-owns: Steve owns Team, while Alex sub-owns
        // Team and owns My Team.
        assertEquals(List.of("[Team]"), tab("Steve", "/groups edit "));
        assertEquals(List.of("[Team]", "[My Team]"), tab("Alex", "/groups edit "));
        assertEquals(List.of("close", "rename", "subowner", "unsubowner", "kick", "sending"), tab("Steve", "/groups edit [Team] "));
        // Kick and unsubowner leave the sender out: Team's players Steve, Alex and Bob minus Steve
        // give Alex and Bob, and its sub-owners Steve and Alex minus Steve give Alex.
        assertEquals(List.of("Alex", "Bob"), tab("Steve", "/groups edit [Team] kick "));
        assertEquals(List.of("Alex"), tab("Steve", "/groups edit [Team] unsubowner "));
        assertEquals(List.of("true", "false"), tab("Steve", "/groups edit [Team] close "));
        // Once part of a name is typed nothing is offered, not even the matching Alex.
        assertEquals(List.of(), tab("Steve", "/groups edit [Team] kick Al"));
        assertEquals(List.of("Bob"), tab("Alex", "/groups edit [My Team] kick "));
    }
}
