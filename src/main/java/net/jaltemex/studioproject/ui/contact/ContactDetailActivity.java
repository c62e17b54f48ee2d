package net.jaltemex.studioproject.ui.contact;

import net.jaltemex.studioproject.common.BaseGraph;

public class ContactDetailActivity extends BaseGraph {
}
