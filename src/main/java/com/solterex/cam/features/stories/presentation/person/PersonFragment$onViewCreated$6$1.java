package com.solterex.cam.features.stories.presentation.person;

/**
 * The person screen's block listener under the name MultiActionClickListener uses:
 * PersonFragmentBlockListener (leaves the person screen after a block).
 */
public class PersonFragment$onViewCreated$6$1 extends PersonFragmentBlockListener {
    public PersonFragment$onViewCreated$6$1(PersonFragment fragment) {
        super(fragment);
    }
}
