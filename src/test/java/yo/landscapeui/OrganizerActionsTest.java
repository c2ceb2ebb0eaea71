/*
 * Checks landscape-organizer UI pieces one behaviour at a time: the action grid that lays out a
 * category's buttons and routes their taps, and long-click selection in organizer and category
 * lists. It also covers the action panel that follows panning of the landscape and how organizer
 * edit results open pages on the edit controller. Most tests wire their objects by hand through
 * public fields, such as a bar with a model and actions, fragments with view models, or a stage
 * host with a controller. The last test builds MainActivity through Robolectric instead. Signals
 * are fired directly with dispatch() in place of real gestures.
 */
package yo.landscapeui;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.*;
import yo.host.ui.landscape.LandscapeOrganizerFragment;
import yo.lib.mp.model.landscape.LandscapeActions;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.ui.LandscapeAction;
import yo.lib.mp.model.landscape.ui.LandscapeActionCategory;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;
import yo.lib.mp.window.edit.SkyEdgePage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrganizerActionsTest {
    @Test
    public void categoryButtonsAreLaidOutInCellsAndTapsSelectOrAskToUnlock() {
        // In main, sun is paid, dev is development-only and gone is unavailable, so rain, sun,
        // snow and fog are the buttons expected; other holds only wind.
        LandscapeAction rain = new LandscapeAction("rain"), sun = new LandscapeAction("sun"), dev = new LandscapeAction("dev"),
                gone = new LandscapeAction("gone");
        sun.paid = true;
        dev.development = true;
        gone.available = false;
        LandscapeActions actions = new LandscapeActions();
        actions.setCategories(new LandscapeActionCategory[]{new LandscapeActionCategory("main",
                new LandscapeAction[]{rain, sun, dev, gone, new LandscapeAction("snow"), new LandscapeAction("fog")}),
                new LandscapeActionCategory("other", new LandscapeAction[]{new LandscapeAction("wind")})});
        Bar bar = new Bar();
        bar.model.landscape = new Landscape();
        bar.model.landscape.info = new LandscapeInfo("file:///l/a");
        bar.actions = actions;
        bar.selectedCategoryId = "main";
        ActionsContainerView view = new ActionsContainerView(bar);
        // The second validate, after setSize(200, 0), is what places the buttons at that width.
        view.validate();
        view.rebuildActions();
        view.setSize(200, 0);
        view.validate();

        // Development and unavailable actions stay out; 52 px cells, three a line, two lines.
        List<?> buttons = view.content.getChildren();
        assertEquals(4, buttons.size());
        // With a 200 px width and 52 px cells three fit on a line (156 px; a fourth would need
        // 208). The fourth button therefore wraps to y 52, and the view is two cells, 104 px,
        // high.
        float[][] at = {{0, 0}, {52, 0}, {104, 0}, {0, 52}};
        for (int i = 0; i < 4; i++) {
            ActionItem b = (ActionItem) buttons.get(i);
            assertEquals(at[i][0], b.x, 0.01f);
            assertEquals(at[i][1], b.y, 0.01f);
            assertEquals(52f, b.minWidth, 0.01f);
        }
        assertEquals(104f, view.height, 0.01f);
        // Buttons are looked up by action id; only the paid action starts locked.
        ActionItem sunButton = bar.getActionButton("sun"), rainButton = bar.getActionButton("rain");
        assertTrue(sunButton.locked);
        assertFalse(rainButton.locked);

        // A locked button asks to unlock its action; a free one selects it in the bar.
        List<Object> unlockAsks = new ArrayList<>();
        // A tap on a locked button sends its action through changeSignal instead of selecting it,
        // which this listener captures.
        view.changeSignal.add((EventListener) unlockAsks::add);
        sunButton.onTap.dispatch(sunButton);
        assertEquals(List.of(sun), unlockAsks);
        assertNull(bar.selectedAction);
        rainButton.onTap.dispatch(rainButton);
        assertSame(rain, bar.selectedAction);

        // An unlock within 12 hours lifts the lock; an unknown category keeps the buttons, another one replaces them.
        bar.model.landscape.info.setTimestamp(sun.getUnlockedTimestampKey(), System.currentTimeMillis());
        // Storing the current time under the action's unlock key counts as a fresh unlock.
        assertFalse(view.isPaidLocked("sun"));
        // An unknown category id keeps the previous four buttons rather than clearing the grid.
        bar.selectedCategoryId = "none";
        view.rebuildActions();
        assertEquals(4, view.content.getChildren().size());
        bar.selectedCategoryId = "other";
        view.rebuildActions();
        assertEquals(1, view.content.getChildren().size());
    }

    // A row in a list: a long click not taken goes on to the parent's context menu.
    private static View row() {
        android.widget.FrameLayout list = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        View row = new View(list.getContext());
        list.addView(row);
        return row;
    }

    @Test
    public void longClickStartsSelectionOnlyWhenNoneIsGoingOn() {
        LandscapeOrganizerFragment organizer = new LandscapeOrganizerFragment();
        View row = row();
        LandscapeItem item = new LandscapeItem("a");
        // The handler gets a different number for each owner in this test: 2 with the organizer, 0
        // with a category screen, 1 with the picker.
        row.setOnLongClickListener(new LongClickHandler(new CategoryItemView(row, new CategoryItemHandler(organizer, 2)), item, 0));
        // The first long click starts a selection holding "a" and consumes the click. The second
        // finds a selection already active and returns false, so the click goes on to the parent.
        assertTrue(row.performLongClick());
        assertTrue(((SelectionValue) organizer.organizer.selection.state.value).active);
        assertTrue(organizer.organizer.selection.items.containsKey("a"));
        assertFalse(row.performLongClick());

        // A category screen seeds the selection with its selected item; its clicks then toggle items.
        CategoryFragment category = new CategoryFragment();
        category.viewModel = new CategoryItemsViewModel();
        category.viewModel.selectedItem = new LandscapeItem("selected");
        CategoryItemHandler handler = new CategoryItemHandler(category, 0);
        View row2 = row();
        row2.setOnLongClickListener(new LongClickHandler(new CategoryItemView(row2, handler), item, 0));
        assertTrue(row2.performLongClick());
        // Key order is asserted: the seeded "selected" item first, then "a" from the long click.
        assertEquals(List.of("selected", "a"), new ArrayList<>(category.viewModel.selection.items.keySet()));
        // A click during selection toggles by position. The first click on position 3 adds "b" to
        // selected (now positions 0 and 3) and to items; the second click removes it from both.
        // Neither click makes a navigation request.
        handler.onItemClick(3, new LandscapeItem("b"));
        assertEquals(2, category.viewModel.selection.selected.size());
        assertEquals(List.of("selected", "a", "b"), new ArrayList<>(category.viewModel.selection.items.keySet()));
        handler.onItemClick(3, new LandscapeItem("b"));
        assertEquals(List.of("selected", "a"), new ArrayList<>(category.viewModel.selection.items.keySet()));
        assertTrue(category.viewModel.navigation.requests.isEmpty());
        // The picker never takes long clicks.
        View row3 = row();
        // A picker row returns false from a long click, leaving it to the parent.
        row3.setOnLongClickListener(new LongClickHandler(new CategoryItemView(row3, new CategoryItemHandler(new LandscapeFragment(), 1)), item, 0));
        assertFalse(row3.performLongClick());
    }

    @Test
    public void panelShowsOnPanTellsTheControllerAndRelabelsOnLocaleChange() {
        StageHost stageHost = new StageHost();
        stageHost.controller.stage = new Stage(new TextureAtlas());
        PanelHost host = new PanelHost();
        host.owner = stageHost;
        LandscapeActionPanel panel = new LandscapeActionPanel(host);
        int[] changes = {0};
        stageHost.controller.onChange.add((EventListener) e -> changes[0]++);
        // A pan event before any panning has started does not reach the controller's change
        // signal.
        stageHost.controller.panEvents.dispatch();
        assertEquals(0, changes[0]);

        // A pan shows the panel; the pans it then hears tell the controller of the change.
        stageHost.controller.panState.setPanning(true);
        // Setting the pan state to panning makes the panel active.
        assertTrue(panel.landscapeActive);
        // Its buttons take touches.
        assertTrue(panel.restoreButton.isHit() && panel.saveButton.isHit());
        // Once the panel is active, each pan event adds one change.
        stageHost.controller.panEvents.dispatch();
        assertEquals(1, changes[0]);

        // The label is overwritten with "x" so the locale dispatch visibly restores the translated
        // "Save".
        panel.saveButton.getLabel().setText("x");
        Localizer.listeners.dispatch();
        assertEquals(Localizer.translate("Save"), panel.saveButton.getLabel().text);

        // A panel made while the landscape is being panned is shown at once and hears the pans too.
        new LandscapeActionPanel(host);
        // The count goes from 1 to 3: the single pan reaches both panels, and each reports one
        // change.
        stageHost.controller.panEvents.dispatch();
        assertEquals(3, changes[0]);
    }

    @Test
    public void organizerEditResultsOpenTheControllersPagesMadeOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditController controller = activity.getEditController();
        LandscapeOrganizerResult result = new LandscapeOrganizerResult();
        result.resultCode = 19;
        result.landscapeId = "file:///l/a";
        // Code 19 here opens the sky edge page. Each invoke uses a new DispatchLambda2 with the
        // same arguments, so nothing carries over between calls in the lambda itself.
        new DispatchLambda2(99, activity, null).invoke(result);
        SkyEdgePage page = controller.getSkyEdgePage();
        // getSkyEdgePage returns the page the controller is showing, so the page is made once and
        // reused.
        assertSame(page, controller.page);
        assertEquals("skyEdgePage", page.getName());
        // While that edit runs, another edit result opens nothing.
        result.resultCode = 17;
        new DispatchLambda2(99, activity, null).invoke(result);
        assertSame(page, controller.page);
        // Clearing page ends the running edit, after which code 17 opens the horizon page, and
        // getHorizonPage returns that same object.
        controller.page = null;
        new DispatchLambda2(99, activity, null).invoke(result);
        assertEquals("horizon", controller.getHorizonPage().name);
        assertSame(controller.getHorizonPage(), controller.page);
    }
}
