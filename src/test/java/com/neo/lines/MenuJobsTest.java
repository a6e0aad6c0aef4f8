/*
 * Checks the screens around play: the splash giving way to the main menu, the music and sound
 * toggles and how they persist across a restart, and the back key on each screen with the quit
 * dialog. It also checks the rating screen shown from the fifth start, with each of its three
 * answers.
 */
package com.neo.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.neo.lines.db.SettingsDb;
import com.neo.lines.model.Difficulty;
import com.neo.lines.scene.SceneManager;
import com.neo.scene.SceneType;

import org.junit.Test;
import org.robolectric.Robolectric;

import phone.Phone;

public class MenuJobsTest extends PlayerTestBase {

    @Test
    public void theSplashGivesWayToTheMainMenu() throws Exception {
        // The game started by launch is ended and the activity is built straight with Robolectric,
        // so the splash is read before any time passes.
        game.pause().stop().destroy();
        newProcess();
        game = Robolectric.buildActivity(GameActivity.class).setup();
        activity = game.get();
        assertTrue(Phone.screen(activity).contains("sprite splash.png at 40,300 400x200"));
        // 1.5 seconds passes the 1 second delay before the main menu.
        Phone.pass(1.5f);
        String screen = Phone.screen(activity);
        for (String label : new String[] {"EASY", "MEDIUM", "HARD", "IMPOSSIBLE"}) {
            assertTrue(screen.contains("text \"" + label + "\""));
        }
        // Splitting on a name gives one more piece than it occurs, so 4 means one bar per
        // difficulty.
        assertEquals(4, screen.split("button_bar.png").length - 1);
        assertTrue(screen.contains("toggle_music_on_off.png at 30,540 80x80 tile 1"));
        assertTrue(screen.contains("toggle_sound_on_off.png at 126,540 80x80 tile 1"));
        assertFalse(screen.contains("ad banner"));
    }

    @Test
    public void theTogglesAreKeptAcrossARestart() throws Exception {
        // The 80 by 80 toggle at 30,540 has its centre at 70,580; tile 0 comes with the music
        // playing.
        String screen = tap(70, 580);
        assertTrue(screen.contains("toggle_music_on_off.png at 30,540 80x80 tile 0"));
        assertTrue(screen.contains("music plays background_music.ogg"));
        screen = tap(166, 580);
        assertTrue(screen.contains("toggle_sound_on_off.png at 126,540 80x80 tile 0"));

        // Both toggles show the same state again after a new process starts.
        restart();
        screen = Phone.screen(activity);
        assertTrue(screen.contains("toggle_music_on_off.png at 30,540 80x80 tile 0"));
        assertTrue(screen.contains("toggle_sound_on_off.png at 126,540 80x80 tile 0"));
        assertTrue(screen.contains("music plays background_music.ogg"));

        screen = tap(70, 580);
        assertTrue(screen.contains("toggle_music_on_off.png at 30,540 80x80 tile 1"));
        assertTrue(screen.contains("music paused background_music.ogg"));
        playBoard(Difficulty.Easy, 0, board("rrrr.....", ".........", "....r...."));
        tapCell(4, 2);
        // Sound is on after the first toggle, so clearing five reds plays the removal sound.
        assertTrue("effects follow the sound toggle", tapCell(4, 0).contains("sound plays entity_removed.wav"));
    }

    @Test
    public void theBackKeyOnEachScreenAndTheQuitDialog() {
        String screen = back();
        assertTrue(screen.contains("text \"Do you really want to quit?\""));
        // The dialog's No at 320,410 closes it and keeps the activity running.
        screen = tap(320, 410);
        assertFalse(screen.contains("Do you really want to quit?"));
        assertTrue(screen.contains("MainMenuKeyBack_MessageBoxNo"));
        assertFalse(activity.isFinishing());

        back();
        // Back while the dialog shows quits the activity.
        assertTrue(back().contains("MainMenuKeyBack_WithMessageBox"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theQuitDialogsYesQuitsAndBackLeadsOutOfTheGame() {
        startGame(Difficulty.Easy);
        assertTrue(back().contains("text \"GAME PAUSED\""));
        assertTrue(back().contains("text \"EASY\""));
        assertEquals(SceneType.MainMenu, SceneManager.getInstance().currentState);
        back();
        assertTrue(tap(160, 410).contains("MainMenuKeyBack_MessageBoxYes"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRateScreenComesFromTheFifthStart() throws Exception {
        startGame(Difficulty.Easy);
        assertEquals("the first start asks nothing", SceneType.Game, SceneManager.getInstance().currentState);

        String[] answers = {"RateScene_ButtonRate", "RateScene_ButtonLater", "RateScene_ButtonNo"};
        for (int answer = 1; answer <= 3; answer++) {
            // A stored 4 becomes 5 on the restart, so the first game goes to the rating screen.
            setLaunchCount(4);
            restart();
            String screen = startGame(Difficulty.Easy);
            assertEquals(SceneType.RateOnGooglePlayBegin, SceneManager.getInstance().currentState);
            assertTrue(screen.contains("text \"Remind  me  later\""));
            // Rate, later and no sit at y 315, 435 and 555.
            screen = tap(240, 195 + 120 * answer);
            assertTrue(screen.contains(answers[answer - 1]));
            assertEquals(SceneType.Game, SceneManager.getInstance().currentState);
            assertTrue(screen.contains("button_pause.png"));
            SettingsDb settings = new SettingsDb(activity);
            // Afterwards setting key 1 holds the answer's number, 1 to 3, in place of the launch
            // count.
            assertEquals(answer, settings.getSetting(1));
            settings.close();
            assertEquals("only rating opens the store page", answer == 1,
                    screen.contains("started: android.intent.action.VIEW market://details?id=com.neo.lines"));
        }
    }

    private void setLaunchCount(int count) {
        // Writes straight to setting key 1, where GameActivity stores the launch count.
        SettingsDb settings = new SettingsDb(activity);
        settings.setSetting(1, count);
        settings.close();
    }
}
