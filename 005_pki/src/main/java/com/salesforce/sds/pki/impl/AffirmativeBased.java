package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.AccessDecisionManager;
import com.salesforce.sds.pki.AccessDecisionVoter;
import com.salesforce.sds.pki.AccessDeniedException;
import com.salesforce.sds.pki.Authentication;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Allow access if <i>any</i> of the voters vote for it.
 * If no voter grants access, access is denied, whether some voters denied or all abstained.
 */
public class AffirmativeBased implements AccessDecisionManager {

    private static final Logger logger = LoggerFactory.getLogger(AffirmativeBased.class);
    List<AccessDecisionVoter<? extends Object>> decisionVoters;

    /**
     * Constructor
     */
    public AffirmativeBased(final List<AccessDecisionVoter<? extends Object>> decisionVoters) {
        this.decisionVoters = decisionVoters;
    }

    /**
     * @param authentication the authentication object
     * @param obj            the resource to check
     * @throws AccessDeniedException if no voter grants access
     */
    @Override
    public void decide(final Authentication authentication, final Object obj) throws AccessDeniedException {
        int deny = 0;
        for (AccessDecisionVoter voter : decisionVoters) {
            @SuppressWarnings("unchecked")
            int result = voter.vote(authentication, obj);
            if (logger.isDebugEnabled()) {
                logger.debug("Voter: " + voter + ", returned: " + result);
            }
            switch (result) {
                case 1: // granted
                    return;
                case -1: // denied
                    deny++;
                    break;
                default:
                    break;
            }
        }

        if (deny > 0) {
            throw new AccessDeniedException("AffirmativeBased some denied", authentication);
        }
        throw new AccessDeniedException("AffirmativeBased, all abstained", authentication);
    }

}
