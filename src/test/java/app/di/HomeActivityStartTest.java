package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.fragments.EntryPointFragment;
import backend.StandInBackend;

/** The program starts: the launcher activity, injected by the component, hosts the main nav host. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeActivityStartTest {

    @Test
    public void launcherStartsInjectedWithTheNavHost() {
        // Started before the activity is built, so anything the activity reaches for during setup
        // finds the backend running.
        StandInBackend.INSTANCE.start();
        // setup() drives the activity through create, start and resume, so the container's
        // fragment is already attached when the assertions run.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertNotNull(activity.getCacheAuth());
        assertNotNull(activity.getRemoteConfig());
        assertNotNull(activity.getNotificationRouter());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                instanceof EntryPointFragment);
        // GONE, not merely INVISIBLE: the entry point shows with no space kept for the bottom
        // navigation.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomnavview).getVisibility());
    }
}
