/*
 * Routes item events from a category list to one of three owning fragments, chosen by kind: 0 for
 * CategoryFragment, 1 for LandscapeFragment and any other value for LandscapeOrganizerFragment.
 * Each method casts owner to the type its kind expects, so a mismatched pair fails with a
 * ClassCastException on the first event. Clicks select or open an item, thumbnails go to the
 * owner's loader, and observeItem reports locked items to the owner's view model.
 */
package unnamed;

import android.widget.ImageView;

import rs.core.MpLoggerKt;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

public final class CategoryItemHandler {
    public final androidx.fragment.app.Fragment owner;

    /**
     * Locked items are ignored only for kind 0; every other kind passes each item to selectItem.
     */
    public final void onItemClick(final int position, final CategoryItem item) {
        switch(this.kind) {
            case 0: {
                CategoryItemsViewModel viewModel = ((CategoryFragment) this.owner).viewModel;
                if (viewModel == null) {
                    // If throwUninitialized returns, throw null still ends the call with a
                    // NullPointerException, so a missing view model never falls through.
                    Objects2.throwUninitialized("viewModel");
                    throw null;
                }
                MpLoggerKt.logWithTag("LandscapeOrganizer::CategoryItemsViewModel", "onItemClick: " + item);
                if (!item.isLocked) {
                    SelectionModel selection = viewModel.selection;
                    // While a multi-selection is active, a click toggles the item instead of
                    // opening it.
                    if (((SelectionState) selection.state.value).isActive) {
                        selection.toggle(position, item);
                    } else {
                        // Otherwise it builds a navigation request carrying the location id, the
                        // geo flag and the item, and posts it to the view model's navigation.
                        LocationRequest request = new LocationRequest(0, 3);
                        request.type = 1;
                        ArgsMap args = viewModel.args;
                        if (args == null) {
                            Objects2.throwUninitialized("args");
                            throw null;
                        }

                        String locationId = args.getString("locationId");
                        if (locationId != null) {
                            ArgsMap currentArgs = viewModel.args;
                            if (currentArgs == null) {
                                Objects2.throwUninitialized("args");
                                throw null;
                            }

                            // The cast accepts a missing value as null but throws a
                            // ClassCastException if a non-Boolean value was stored.
                            Object isGeoLocation = currentArgs.values.get("isGeoLocation");
                            request.data = LocationHelper.buildArguments(locationId, (Boolean) isGeoLocation, item, 120);
                            viewModel.navigation.post(request);
                        } else {
                            // Without a location id no request is posted; the failure is only
                            // reported.
                            Preconditions2.fail("Required value was null.");
                        }
                    }
                }
                return;
            }
            case 1: {
                OrganizerView viewModel = ((LandscapeFragment) this.owner).viewModel;
                if (viewModel == null) {
                    Objects2.throwUninitialized("viewModel");
                    throw null;
                }
                viewModel.selectItem(position, item);
                return;
            }
            default:
                LandscapeOrganizerFragment fragment = (LandscapeOrganizerFragment) this.owner;
                // Clicks that arrive while the organizer fragment is not visible are dropped.
                if (fragment.isVisible()) {
                    fragment.viewModel.selectItem(position, item);
                }
                return;
        }
    }

    /**
     * Loads the thumbnail for this position and item into imageView through the owner's loader;
     * kinds 0 and 1 require that loader to be set.
     */
    public final void bindThumbnail(final int position, final CategoryItem item, final ImageView imageView) {
        switch(this.kind) {
            case 0: {
                ThumbnailLoader loader = ((CategoryFragment) this.owner).thumbnailLoader;
                if (loader == null) {
                    Objects2.throwUninitialized("thumbnailLoader");
                    throw null;
                }
                loader.load(position, item, imageView);
                return;
            }
            case 1: {
                ThumbnailLoader thumbnailLoader = ((LandscapeFragment) this.owner).thumbnailLoader;
                if (thumbnailLoader == null) {
                    Objects2.throwUninitialized("thumbnailLoader");
                    throw null;
                }
                thumbnailLoader.load(position, item, imageView);
                return;
            }
            default:
                ((LandscapeOrganizerFragment) this.owner).thumbnailLoader.load(position, item, imageView);
                return;
        }
    }

    /**
     * Only locked items produce an event, which is set on the owner's lockedItemSelected value;
     * unlocked items are ignored.
     */
    public final void observeItem(final CategoryItem item) {
        switch(this.kind) {
            case 0: {
                CategoryItemsViewModel viewModel = ((CategoryFragment) this.owner).viewModel;
                if (viewModel == null) {
                    Objects2.throwUninitialized("viewModel");
                    throw null;
                }
                if (item.isLocked) {
                    viewModel.lockedItemSelected.setValue(item);
                }
                return;
            }
            case 1: {
                OrganizerView viewModel = ((LandscapeFragment) this.owner).viewModel;
                if (viewModel == null) {
                    Objects2.throwUninitialized("viewModel");
                    throw null;
                }
                if (item.isLocked) {
                    viewModel.lockedItemSelected.setValue(item);
                }
                return;
            }
            default: {
                OrganizerView viewModel = ((LandscapeOrganizerFragment) this.owner).viewModel;
                if (item.isLocked) {
                    viewModel.lockedItemSelected.setValue(item);
                }
                return;
            }
        }
    }

    public CategoryItemHandler(androidx.fragment.app.Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Chooses the owner type and the branch in every switch; all values other than 0 and 1 share
     * the default branch.
     */
    public final int kind;
}
